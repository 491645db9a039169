/*
 * Acts as a calculation manager backed by fixed test data. Its lookups return hard-coded names
 * such as DIM1, MEASURE1 or HIER1, and it reports view mode: isEdit is false, with no type and no
 * connection. Every createCalc call is accepted. The picker methods selectObjectDialog,
 * getMemberforDimension and qualify each open a modal 300x300 Swing list dialog, block until it
 * closes, and then read the selection. The only state is the PanelChanged target that changed()
 * forwards to, so setPanelChanged must run before changed().
 */
package oracle.olap.awm.calcxml;

import java.awt.Component;
import java.awt.GridLayout;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.olap.awm.dataobject.dialog.olapi.QualifyDimension;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

class CalcTestManager implements CalcManager
{
  /**
   * Starts null and changed() dereferences it, so a caller such as TemplateDialog must register
   * itself through setPanelChanged first.
   */
  private PanelChanged calcExprChanged = null;
  
  public CalcTestManager() {
    
  }
  
  public void setPanelChanged(PanelChanged calcExprChanged) {
    this.calcExprChanged = calcExprChanged;
  }
  
  
  public boolean getQONPreference() {
    return false;
  }

  public void changed() {
    calcExprChanged.changed();
  }


  /**
   * The cube is represented only by a literal name string.
   */
  public Object getCube() {
    return new String("Cube");
  }

  /**
   * Always false, so TemplateDialog skips its edit branch and never calls getType or read on this
   * manager.
   */
  public boolean isEdit() {
    return false;
  }

  
  public String getType() {
    return null;
  }

  public Connection getConnection() {
    return null;
  }

  /**
   * Maps each name to itself, so the null check in getMemberforDimension rejects only a null
   * argument.
   */
  public Object getObject(String o) {
    return o;
  }

  public String getObjectName(String o) {
    return o;
  }

  /**
   * Ignores the measure name and builds a new list of DIM1, DIM2 and DIM3 on every call.
   */
  public List getDimensionsForMeasure(String s) {
    List list = new ArrayList();
    String str = "DIM1";
    list.add(str);
    str = "DIM2";
    list.add(str);
    str = "DIM3";
    list.add(str);
    return list;
  }

  /**
   * Returns the caller's own list unchanged, not a filtered copy.
   */
  public List<QualifyDimension> getNonTimeDimensionsForMeasure(String s,List<QualifyDimension> ql) {
    return ql;
  }
  
  /**
   * o must be an MdmPrimaryDimension, or the cast throws ClassCastException.
   */
  public QualifyDimension getQualifyDimension(Object o,String s, String s1, boolean b) {
    return new QualifyDimension((MdmPrimaryDimension)o,s,s1,b);
  }

  public boolean dimMatchCheck(Object o, Object o2, String s) {
    return false;
  }

  /**
   * Opens a picker only for the four measure parameter types and lists the names in l. Any other
   * type returns null at once without a dialog. The arguments o and c are not read.
   */
  public Object selectObjectDialog(CalcParamType t, Object o, List<String> l, Object c) {

      if (t == CalcParamType.MEASURE || t == CalcParamType.TIME_MEASURE || 
              t == CalcParamType.MEASURE_LIST || t == CalcParamType.TIME_MEASURE_LIST) {
          DefaultListModel model = new DefaultListModel();
      
          for (String ss : l) model.addElement(ss);
      
          JList list = new JList(model);
      
          JScrollPane dimensionsScrollPane = new JScrollPane();
      
          dimensionsScrollPane.getViewport().add(list);
      
          JDialog dlg = new JDialog();
      
          dlg.setSize(300,300);
          dlg.setLocation(300,300);
          dlg.getContentPane().setLayout(new GridLayout(1,1));
          dlg.getContentPane().add(dimensionsScrollPane);
          // The dialog is modal, so setVisible blocks here until the user closes it. The selection
          // is read afterward, and closing with nothing selected yields null.
          dlg.setModal(true);
          dlg.setVisible(true);
          
          if (list.getSelectedValue() != null ) {
            return (String)list.getSelectedValue();
          }
      }

      return null;
  }


  /**
   * Each if tests a separate type, and a type that matches none of them yields an empty list. For
   * example, DIMENSION gives DIM1, DIM2 and TIMEDIM, while TIME_DIMENSION gives only TIMEDIM.
   */
  public List getObjectList(Object o, CalcParamType t, CalcParam p) {
    List list = new ArrayList();

    if (t == CalcParamType.MEASURE || t == CalcParamType.MEASURE_LIST) {
      String newObject = "MEASURE1";
      list.add(newObject);
      newObject = "MEASURE2";
      list.add(newObject);
    }

    if (t == CalcParamType.TIME_MEASURE || t == CalcParamType.TIME_MEASURE_LIST) {
      String newObject = "TMEASURE1";
      list.add(newObject);
      newObject = "TMEASURE2";
      list.add(newObject);
    }

    if (t == CalcParamType.DIMENSION) {
      String newObject = "DIM1";
      list.add(newObject);
      newObject = "DIM2";
      list.add(newObject);
      newObject = "TIMEDIM";
      list.add(newObject);
    }

    if (t == CalcParamType.TIME_DIMENSION) {
      String newObject = "TIMEDIM";
      list.add(newObject);
    }

    if (t == CalcParamType.HIERARCHY) {
      String newObject = "HIER1";
      list.add(newObject);
      newObject = "HIER2";
      list.add(newObject);
    }

    if (t == CalcParamType.LEVEL) {
      String newObject = "L1";
      list.add(newObject);
      newObject = "L2";
      list.add(newObject);
    }

    if (t == CalcParamType.ATTRIBUTE) {
      String newObject = "ATTR1";
      list.add(newObject);
      newObject = "ATTR2";
      list.add(newObject);
    }

    return list;
  }

  /**
   * Argument order matters: dependsOn(DIMENSION, LEVEL) is true, but dependsOn(LEVEL, DIMENSION)
   * is false. Every pair not listed here is false.
   */
  public boolean dependsOn(CalcParamType t, CalcParamType t2) {
    boolean result = false;
    if (t == CalcParamType.DIMENSION && (t2 == CalcParamType.HIERARCHY || t2 == CalcParamType.LEVEL || t2 == CalcParamType.ATTRIBUTE))
      result = true;
    return result;
  }

  /**
   * Always reports success, so TemplateDialog's OK button closes the dialog whenever the name and
   * expression are non-empty.
   */
  public boolean createCalc(String s, String s1, String s2, String s3,
                            String s4) {
    return true;
  }


  /**
   * Because getObject returns its argument, the dialog opens for any non-null name and a null name
   * returns null. The four member names are the same whatever dimension is given.
   */
  public String getMemberforDimension(String s) {


    if (getObject(s) != null) {
      DefaultListModel model = new DefaultListModel();
      
      model.addElement("WORLD");
      model.addElement("EUROPE");
      model.addElement("ASIA");
      model.addElement("AMERICA");

      JList list = new JList(model);
      
      JScrollPane dimensionsScrollPane = new JScrollPane();
      
      dimensionsScrollPane.getViewport().add(list);
      
      JDialog dlg = new JDialog();
      
      dlg.setSize(300,300);
      dlg.setLocation(300,300);
      dlg.getContentPane().setLayout(new GridLayout(1,1));
      dlg.getContentPane().add(dimensionsScrollPane);
      dlg.setModal(true);
      dlg.setVisible(true);

      if (list.getSelectedValue() != null ) {
        return (String)list.getSelectedValue();
      }
    }

    return null;
  }

  public Component getParent() {
    return null;
  }

  /**
   * Shows a fixed DIM1 to DIM3 list modally, then ignores both the selection and the passed
   * qualify list and always returns true.
   */
  public boolean qualify(String s, List<QualifyDimension> l, CalcParamType t) {
    
    DefaultListModel model = new DefaultListModel();
    
     model.addElement("DIM1");
     model.addElement("DIM2");
     model.addElement("DIM3");

    JList list = new JList(model);
    
    JScrollPane dimensionsScrollPane = new JScrollPane();
    
    dimensionsScrollPane.getViewport().add(list);
    
    JDialog dlg = new JDialog();
    
    dlg.setSize(300,300);
    dlg.setLocation(300,300);
    dlg.getContentPane().setLayout(new GridLayout(1,1));
    dlg.getContentPane().add(dimensionsScrollPane);
    dlg.setModal(true);
    dlg.setVisible(true);
    
    return true;
  }

  @Override
  public void read(Calc calc) {
      
    
  }

@Override
public String getDescForDimensionMember(String hierName, String levelName) throws Exception {
	return null;
}

  public void cleanup() {

  }


}
