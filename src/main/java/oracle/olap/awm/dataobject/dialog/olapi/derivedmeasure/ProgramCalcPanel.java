/*
 * Provides a Swing panel for defining an OLAP DML program in an analytic workspace. It has a name
 * field, return data type controls, a code editor for the body and a Compile button. init loads an
 * existing program by running fulldsc and stripping its DEFINE header, PROGRAM keyword and
 * trailing END so only the body is left. create validates the input, redefines or replaces the
 * program, compiles it, updates the workspace, commits and refreshes the navigator tree. The
 * Compile button does the same define and compile, then detaches, reattaches and rolls back so the
 * trial is not kept. Call order is constructor (builds the UI), init, then create or Compile, and
 * cleanup last.
 */
package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.sql.Connection;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.share.nls.StringUtils;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.olap.app.Resources;
import oracle.olap.app.UISettings;
import oracle.olap.app.db.Database;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.codeeditor.CodeEditor;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UDataTypeUI;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.DatabaseImpl;

/**
 * One instance serves as the listener for its own name field and code editor, so each edit reaches
 * the shared PanelChanged callback through changed().
 */
public class ProgramCalcPanel extends JPanel 
             implements DocumentListener, ItemListener, TextListener
{
    /**
     * Chooses how the body reaches the database in create and compileCheck: a cns replace of the
     * existing program when true, otherwise delete followed by a fresh DEFINE.
     */
    private boolean isEdit;
    /**
     * Its enabled state doubles as the "new program" flag for validateInput: it is disabled when
     * init loads an existing program and after a successful new create, which turns the
     * duplicate-name check off.
     */
    private RestrictedTextField programNameTextField;
    private JComboBox dataTypeComboBox;
    private DefaultComboBoxModel dataTypeModel;
    private CodeEditor programBody; 
    private Database db; 
    /**
     * Owner of every message dialog this panel shows.
     */
    private Component parentComponent;
    /**
     * Guard so addUI builds the components at most once per instance.
     */
    private boolean addUI;
    /**
     * May be null, as in main, and cleanup nulls it; changed() checks for this.
     */
    private PanelChanged panelChanged;
    /**
     * When null, getResource shows the resource keys themselves as text.
     */
    private Resources resources;
    /**
     * Either "owner.name" or the empty string; it prefixes program names and is the target of the
     * update, detach and attach commands.
     */
    private String fullyQualWkspName;
    private JButton compileButton;
    /**
     * Kept in a field so cleanup can detach exactly this listener from the button.
     */
    private ActionListener compileActionListener;
    /**
     * Supplies the data type combo box and size and scale fields laid out in addUI, and converts
     * between SQL and OLAP type strings.
     */
    private UDataTypeUI m_dataTypeUI;

    /**
     * The UI is built right away, so the components exist before init; panelChanged must be a
     * PropertyPanel or null because addUI casts it.
     */
    public ProgramCalcPanel(PanelChanged panelChanged, Resources resources) 
    {
        this.panelChanged = panelChanged; 
        this.resources = resources;
        addUI();
    }

    /**
     * Detaches the listeners and drops the references; after this, init, create and the getters
     * would reach the nulled fields, so call it only when the panel is finished.
     */
    public void cleanup()
    {
        if(programNameTextField != null)
        {
            programNameTextField.getDocument().removeDocumentListener(this);
            programNameTextField.removeAll();
            programNameTextField = null;
        }

        if(dataTypeComboBox != null)
        {
            dataTypeComboBox.removeItemListener(this);
            dataTypeComboBox = null;
        }

        if(dataTypeModel != null)
        {
            dataTypeModel.removeAllElements();
            dataTypeModel = null;
        }

        if(programBody != null)
        {
            programBody.removeTextListener(this);
            programBody.removeAll();
            programBody.removeAllKeywordSets();
            programBody = null;
        }

        db = null;
        parentComponent = null;
        panelChanged = null;
        resources = null;
        fullyQualWkspName = null;
        
        if(compileButton != null)
        {
            compileButton.removeActionListener(compileActionListener);
            compileButton = null;
        }
        
        compileActionListener = null;
        
    }

    /**
     * The null check covers panels built with no callback and panels already cleaned up.
     */
    private void changed() 
    {
        if (panelChanged != null) panelChanged.changed();
    }

    /**
     * Reached from the code editor, which addUI registers as a text source.
     */
    public void textValueChanged(TextEvent evt) 
    {
        changed();
    }

    public void itemStateChanged(ItemEvent ie) 
    {
        changed();
    }

    /**
     * Insert, remove and change events come from the program name field's document.
     */
    public void insertUpdate(DocumentEvent de) 
    {
        changed();
    }
        
    public void removeUpdate(DocumentEvent de) 
    {
        changed();
    }
    
    public void changedUpdate(DocumentEvent de) 
    {
        changed();
    }
        
    /**
     * Only this panel's own notifications move to the new callback; m_dataTypeUI keeps the one it
     * got when addUI created it.
     */
    public void setPanelChanged(PanelChanged panelChanged) 
    {
        this.panelChanged = panelChanged;
    }

   
    /**
     * Resets the fields, sets the data type, and for an existing program loads its body from the
     * database; loading and editor setup fail separately, each only printing its stack trace.
     */
    public void init(Database db,
                     Component parentComponent, 
                     String wkspOwner,
                     String wkspName, 
                     String programName,
                     String datatype,
                     boolean isEdit) 
    {
        // Qualifies only when both parts are non-empty, e.g. "SCOTT" and "SALES" give
        // "SCOTT.SALES"; otherwise program names are left unqualified.
        if(wkspOwner != null &&
           wkspName != null &&
           wkspOwner.length() > 0 && 
           wkspName.length() > 0)
                fullyQualWkspName = wkspOwner + "." + wkspName;
        else fullyQualWkspName = "";
        
        this.parentComponent = parentComponent;  
        this.isEdit = isEdit;
        this.db = db;
        programNameTextField.setText("");
        // With no data type given, NUMBER is the default; otherwise the SQL type string, which may
        // carry a size and scale, is parsed into the type controls.
        if(datatype==null)
        {
        	m_dataTypeUI.setDataType("NUMBER");
        }
        else
        {
        	m_dataTypeUI.setDataTypeSizeScale(datatype);
        }
        programBody.setText("");
        
        try
        {
            if(programName != null)
            {
                // Locking the name makes validateInput skip the duplicate check, since this
                // program is known to exist.
                programNameTextField.setText(programName); 
                programNameTextField.setEnabled(false);
                String datatypeOLAP = WorkspaceDO.convertDataTypeSQL2OLAP(datatype);
                String dsc = DatabaseUtils.ExecuteSPL(db.getConnection(), "fulldsc " + programName).trim();
                // Strips the pieces in order. Example: "DEFINE P1 PROGRAM NUMBER\nPROGRAM\n
                // x=1\nEND" loses its header to "\nPROGRAM\n x=1\nEND", then the newline, then
                // PROGRAM, then the next newline, is trimmed to "x=1\nEND", and after removing END
                // it becomes "x=1\n". The header is removed only on an exact match of name and
                // type.
                String match_str = "DEFINE " + programName + " PROGRAM " + datatypeOLAP;
                if(dsc.startsWith(match_str)) 
                    dsc = dsc.substring(match_str.length(), dsc.length());
                if(dsc.startsWith("\n"))
                    dsc = dsc.substring(1, dsc.length());
                dsc = dsc.trim();
                match_str = "PROGRAM";
                if(dsc.startsWith(match_str))
                    dsc = dsc.substring(match_str.length(), dsc.length());
                if(dsc.startsWith("\n"))
                    dsc = dsc.substring(1, dsc.length());
                dsc = dsc.trim();
                if(dsc.endsWith("END"))
                    dsc = dsc.substring(0, (dsc.length() - 3));
                // The program name goes to the editor along with the text; the editor is not
                // cleared here, so if fulldsc fails the body stays empty from the setText call
                // above.
                programBody.setInitialText(dsc, programName);
            }
        }
        catch(Exception exe)
        {
            exe.printStackTrace();
        }
        
        try
        {
            // Kept in its own try so the editor is still configured from the connection when
            // loading the body failed.
            programBody.setLanguage(db.getConnection());
        }
        catch(Exception exe)
        {
            exe.printStackTrace();
        }
        
        if(programName == null)
            programBody.setInitialText("","");
    }

    /**
     * Wraps a raw JDBC connection in a new DatabaseImpl, replacing any earlier db, and delegates
     * to the Database overload.
     */
    public void init(Connection conn, 
                     Component parentComponent, 
                     String wkspOwner,
                     String wkspName, 
                     String programName,
                     String datatype,
                     boolean isEdit) 
    {
        db = new DatabaseImpl();
        db.setConnection(conn);
        init(db, parentComponent, wkspOwner, wkspName, programName, datatype, isEdit);
    }
    


    /**
     * Returns false after an error dialog when the name is blank or names an existing program; the
     * existence check runs only while the name field is enabled, i.e. for a new program.
     */
    public boolean validateInput()
    {
        if (programNameTextField.getText().trim().length() == 0)
        {
            String message = getResource("PROGRAM.CALC.SPECIFY.FUNCTION.NAME");
            String title = getResource("PROGRAM.CALC.FUNCTION.NAME.TITLE");
            JOptionPane.showMessageDialog(parentComponent, message, title, JOptionPane.ERROR_MESSAGE);

            return false;
        }
       // check for duplicate only if creating a new program here
       if (programNameTextField.isEnabled())
       {
         try
         {
           String programName = programNameTextField.getText();
           String fullyQualifiedProgramName = getQualifiedProgramName();
           String match_str = "fulldsc " + fullyQualifiedProgramName;
           // Uses the qualified name, so the lookup runs in this panel's workspace when one is
           // set.
           DatabaseUtils.ExecuteSPL(db.getConnection(), match_str);
           // Only reached if a program with that name exists; an undefined
           // name makes fulldsc throw, which is handled below
           String message = ResourceUtils.getString("PROGRAM.CALC.SPECIFY.FUNCTION.DUPLICATE_NAME", programName);
           String title = ResourceUtils.getString("PROGRAM.CALC.FUNCTION.NAME.TITLE");
           JOptionPane.showMessageDialog(parentComponent, message, title, JOptionPane.ERROR_MESSAGE);
           return false;
         }
         catch(Exception e)
         {
           //this is where the exception goes if there is no program with the name searched for;
           //if it is not the undefined program error, print the stack trace and accept the input anyway
           if(!(e.getMessage().startsWith("ORA-34492"))) e.printStackTrace();
           return true;
         }
      }
      else return true;
    }


    /** This helper method produces the script required to create a program.
     * It assumes it will be called after confirming validateInput() returns true
     */

    private String getProgramCreateScript()
    {

        // Example: for "SCOTT.SALES!P1" this yields "DEFINE SCOTT.SALES!P1 PROGRAM <OLAP type>\n
        // PROGRAM\n" followed by the body, with "\n END\n " appended. A blank name gives "", which
        // callers still send to the database.
        String fullyQualifiedProgramName = getQualifiedProgramName();
        if(fullyQualifiedProgramName.trim().length() == 0) 
          return "";
        // make the needed strings           
        String datatype = WorkspaceDO.convertDataTypeSQL2OLAP(m_dataTypeUI.getDataType());
        String program = programBody.getText();
        StringBuffer define_script = new StringBuffer("DEFINE "+fullyQualifiedProgramName+" PROGRAM "+datatype+"\n ");
        define_script.append("PROGRAM\n");
        define_script.append(program);
        // A body that already ends in END, ignoring case and surrounding whitespace, gets no
        // second END.
        if(!(program.trim().toUpperCase().endsWith("END") || program.trim().toUpperCase().endsWith("END\n")))
           define_script.append("\n END\n ");

       return define_script.toString();
    }
    
   /**
    * This helper method removes an old version of a program.
    * It needs to be called after calling validateInput().
    */
    private void deleteProgram()
    {
        // Delete any existing program with that fully qualified name
        String fullyQualifiedProgramName = getQualifiedProgramName();
        // Nothing is sent for a blank name, and any failure of the DELETE is ignored.
        if(fullyQualifiedProgramName.trim().length() == 0) return;
        try
        {
            String match_str = "DELETE "+fullyQualifiedProgramName;
            DatabaseUtils.ExecuteSPL(db.getConnection(), match_str);
        }
        catch(Exception e)
        {
            //if there is an exception here, that means there is nothing to delete 
        }
    
    }


    /**
    *  Execute the compile command and return the compiler output
    */

    private String compile() throws Exception
    {
        // Returns the command's text output, which callers treat as compiler messages when
        // non-empty; a blank name gives "".
        String fullyQualifiedProgramName = getQualifiedProgramName();
        if(fullyQualifiedProgramName.trim().length() == 0) 
          return "";
        String compilescript = "compile "+fullyQualifiedProgramName;
        return DatabaseUtils.ExecuteSPL(db.getConnection(), compilescript);
    }  

    /**
    *  Execute the UPDATE command to save the changes
    */

    private void update() throws Exception
    {
        // Writes the attached workspace; create calls it before the commit so the compiled program
        // is saved.
        DatabaseUtils.ExecuteSPL(db.getConnection(),"update "+fullyQualWkspName);
    }

    /**
     * Example: workspace "SCOTT.SALES" and field text " P1 " give "SCOTT.SALES!P1". With no
     * workspace or a blank field, the raw field text is returned untrimmed.
     */
    public String getQualifiedProgramName()
    {
    
       String program_name = programNameTextField.getText();
       String fullyQualifiedProgramName = program_name;
        if(fullyQualWkspName != null &&
           fullyQualWkspName.length() > 0 && 
           program_name.trim().length() > 0)
                fullyQualifiedProgramName = fullyQualWkspName + "!" 
                             + fullyQualifiedProgramName.trim();
        return fullyQualifiedProgramName;
    }
       
    /**
     * Order: validate, define or replace, compile, update, commit, refresh the navigator. Compiler
     * messages do not stop the save; they are shown only after the commit. Any exception shows an
     * error dialog and returns false.
     */
    public boolean create()
    {
        if (!validateInput()) return false;
        String compileresults = "";
        try
        {
            if(!isEdit)
            {
                // The delete comes first so the DEFINE does not fail on a program of the same
                // name. Locking the field afterwards stops a later create on this panel from
                // reporting the just-made program as a duplicate.
                deleteProgram();
                DatabaseUtils.ExecuteSPL(db.getConnection(), getProgramCreateScript());
                programNameTextField.setEnabled(false);
            }
            else
            {
                String fullyQualifiedProgramName = getQualifiedProgramName();
            	// Builds one command, e.g. "cns SCOTT.SALES!P1;PROGRAM;<body>;end;", that replaces
            	// the existing program's contents in a single call.
            	StringBuffer script = new StringBuffer("cns ");
                script.append(fullyQualifiedProgramName+";PROGRAM;");
                script.append(programBody.getText());
                script.append(";end;");
        		DatabaseUtils.ExecuteSPL(db.getConnection(),script.toString());
            }
            compileresults = compile();
            update();
            db.commit();
            AwmFrame.getInstance().getNavigator().refreshTree();
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(parentComponent,
                                          e.getMessage(),
                                          getResource("Create Program"),
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }
        //post the compiled results
        String title = getResource("PROGRAM.CALC.COMPILE.RESULTS");
        // Non-empty output goes into a scrollable panel under a warning label; weights of 0.10 and
        // 0.90 give the message area most of the extra height.
        if(compileresults.trim().length() != 0)
        {
        	String message = compileresults;
        	// use a scrollable message panel
        	JPanel panelmsg = new JPanel();
        	panelmsg.setLayout(new GridBagLayout());
        	String tempStr = ResourceUtils.getString("PROGRAM.CALC.SAVE.COMPILE.WARNING");
        	JLabel label = new JLabel(StringUtils.stripMnemonic(tempStr));
            label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(tempStr));
        	JPanel temppanel = MiscUtils.getMessagePanelScrollable(message);
        	GridBagConstraints gbc = new GridBagConstraints();
        	gbc.gridx = 0;
        	gbc.gridy = 0;
        	gbc.gridwidth = 1;
        	gbc.gridheight = 1;
        	gbc.weightx = 1;
        	gbc.weighty = 0.10;
        	gbc.insets = new Insets(5, 5, 8, 5);
        	gbc.fill = GridBagConstraints.BOTH;
        	panelmsg.add(label,gbc);
           	gbc.gridy = 1;
           	gbc.gridheight = 10;
           	gbc.weighty = 0.90;
           	panelmsg.add(temppanel,gbc);
        	JOptionPane.showMessageDialog(parentComponent,panelmsg,title,JOptionPane.INFORMATION_MESSAGE);
        }
        // True means saved, even when the compiler reported messages.
        return true;
    }


    /**
     * The unqualified name as typed, without the workspace prefix.
     */
    public String getProgramName()
    {
        return programNameTextField.getText();
    }

    /**
     * Returns the SQL form of the chosen type, the same form init accepts.
     */
    public String getDataType()
    {
        return m_dataTypeUI.getSQLDataType();
    }
    
    
    /**
     * Trial compile: runs the same define or replace as create and compiles. In finally it
     * detaches and reattaches the workspace and rolls back, even if the define failed, and the
     * compiler output is shown after that. Unlike create, it leaves the name field enabled.
     */
    private void compileCheck()
    {
        String compileresults = "";
        try
        {
            if(!isEdit)
            {
                deleteProgram();    // delete all programs with same name, then create new one
                DatabaseUtils.ExecuteSPL(db.getConnection(), getProgramCreateScript());
            }
            else
            {
           		String fullyQualifiedProgramName = getQualifiedProgramName();
            	StringBuffer script = new StringBuffer("cns ");
            	script.append(fullyQualifiedProgramName+";PROGRAM;");
            	script.append(programBody.getText());
            	script.append(";end;");
            	DatabaseUtils.ExecuteSPL(db.getConnection(),script.toString());
            }
            compileresults = compile();               // compile valid program 
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
          //indicate we have changed the wsdo if not in add mode
		  if(isEdit) changed();
          // now detach and reattach the workspace and roll back, so the analytic
          // workspace in question is not updated
          try
          {
	          // Reattaching read/write first, then rolling back, leaves the workspace as it was at
	          // its last update.
	          DatabaseUtils.ExecuteSPL(db.getConnection(),"aw detach "+fullyQualWkspName);
              DatabaseUtils.ExecuteSPL(db.getConnection(),"aw attach "+fullyQualWkspName + " rw first");
              db.getConnection().rollback();
          }
          catch(Exception e)
          {
              e.printStackTrace();
          }
          
        }         
        //post the compiled results
        String title = getResource("PROGRAM.CALC.COMPILE.RESULTS");
        // Any output counts as errors and is shown as an error dialog; empty output shows the
        // no-error message.
        if(compileresults.trim().length() != 0)
        {
            String message = compileresults;
            JOptionPane.showMessageDialog(parentComponent,message, title, JOptionPane.ERROR_MESSAGE);
        }
        else
        {
            String message = getResource("PROGRAM.CALC.COMPILE.NO.ERROR");
            JOptionPane.showMessageDialog(parentComponent,message, title, JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Builds the components and lays them out in one column pair: type, size, scale, name, body
     * label, code editor, and compile bar, each on its own row. Only the editor row has a vertical
     * weight, so it takes the extra height.
     */
    private void addUI()
    {
        if (addUI) return;
        // The cast needs panelChanged to be a PropertyPanel or null at construction time.
        m_dataTypeUI = new  UDataTypeUI((PropertyPanel)panelChanged);
        // DATETIME is removed from the type choices this panel offers.
        m_dataTypeUI.removeDataTypel("DATETIME");   
        
        JLabel nameLabel = new JLabel(getResource("PROGRAM.CALC.FUNCTION.NAME"));
        programNameTextField = new RestrictedTextField();
        programNameTextField.getDocument().addDocumentListener(this);
        programNameTextField.setFilterMode(1);
        JLabel bodyLabel = new JLabel(getResource("PROGRAM.CALC.FUNCTION.BODY"));
        programBody = new CodeEditor();
        programBody.addTextListener(this);
        compileButton = new JButton(getResource("PROGRAM.CALC.FUNCTION.COMPILE"));
        ButtonBar compileBar = new ButtonBar();
        compileBar.add(compileButton);

        setLayout(new GridBagLayout());
        GridBagConstraints gbc;
        gbc = new GridBagConstraints();
        gbc.gridx         = GridBagConstraints.RELATIVE;
        gbc.gridy         = 0;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.gridwidth     = 2;
        gbc.gridheight    = 1;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        gbc.anchor        = GridBagConstraints.WEST;
        gbc.fill          = GridBagConstraints.BOTH;
        gbc.insets        = UISettings.getLabelInsets();
        
        //datatype
        gbc.gridy++;
        gbc.gridwidth     = 1; 
        gbc.weightx       = UISettings.getLabelWeightX(); 
        gbc.insets        = UISettings.getLabelInsets(); 
        add(m_dataTypeUI.getDataTypeLabel(), gbc);
     
     
        gbc.weightx       = UISettings.getTextFieldWeightX(); 
        gbc.insets        = UISettings.getTextFieldInsets(); 
        add(m_dataTypeUI.getDataTypeComboBox(),gbc); 
        
        gbc.gridy++;
        gbc.gridwidth     = 1; 
        gbc.weightx       = UGeneralPanel.getLabelWeightX(); 
        gbc.insets        = UGeneralPanel.getLabelInsets(); 
        add(m_dataTypeUI.getDataTypeSizeLabel(), gbc);

        gbc.weightx       = UGeneralPanel.getTextFieldWeightX(); 
        gbc.insets        = UGeneralPanel.getTextFieldInsets(); 
        add(m_dataTypeUI.getDataTypeSizeTextField(), gbc);
        
        gbc.gridy++;
        gbc.gridwidth     = 1; 
        gbc.weightx       = UGeneralPanel.getLabelWeightX(); 
        gbc.insets        = UGeneralPanel.getLabelInsets(); 
        add(m_dataTypeUI.getDataTypeScaleLabel(), gbc);

        gbc.weightx       = UGeneralPanel.getTextFieldWeightX(); 
        gbc.insets        = UGeneralPanel.getTextFieldInsets(); 
        add(m_dataTypeUI.getDataTypeScaleTextField(), gbc);      
        
        // Each component is placed after the
        // previous one in its row.
        gbc.gridx         = GridBagConstraints.RELATIVE;
        gbc.gridy++;
        gbc.gridwidth     = 1;
        gbc.weightx       = UISettings.getLabelWeightX();
        gbc.insets        = UISettings.getLabelInsets();
        add(nameLabel, gbc);

        gbc.weightx       = UISettings.getTextFieldWeightX();
        gbc.insets        = UISettings.getTextFieldInsets();
        add(programNameTextField,gbc);
        
        gbc.gridy++;
        gbc.gridwidth     = 2;
        gbc.weightx       = UISettings.getLabelWeightX();
        gbc.insets        = UISettings.getLabelInsets();
        add(bodyLabel,gbc); 
       
        ScrollBox scrollBox     = new ScrollBox(programBody);
        // The scroll box starts at column 0 and spans both columns so the editor takes the full
        // width.
        gbc.gridx         = 0;
        gbc.gridy++;
        gbc.gridwidth     = 2;
        gbc.weightx       = 1.0;
        gbc.weighty       = 1.0;
        gbc.insets        = UISettings.getLabelInsets();
        add(scrollBox,gbc);

        gbc.gridy++;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        add(compileBar, gbc);
        
        addUI = true;
        
        // Compile does nothing beyond the validation dialog unless validateInput passes, so a
        // blank or duplicate name never reaches the database.
        compileActionListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
              if (validateInput()) compileCheck();
            }
        };
        
        compileButton.addActionListener(compileActionListener);
    }

    /**
     * Falls back to the key itself when no resources were supplied.
     */
    private String getResource(String key)
    {
        if (resources != null)return resources.getString(key);
        return key;
    }
    
    

   /**
    * Standalone harness: opens a connection, attaches a workspace read-only, and shows the panel
    * in a modal dialog for an existing program, with OK and Cancel buttons below it.
    */
   public static void main(String[] args)
   {
          Database db = new DatabaseImpl(); 
          String SQL_workspace = "dbhost1.example:1521:rmain3";
          String action = "global";
          String wkspowner_def = "global";
          String wkspname_def = "global";
          String dmtable_def = "dbhost2.example:1521:orcl";
          String dmuser_def = "dm_demo";
          String dmpass_def = "<password>";
          String attach_script = "aw attach glob94 rw"; 
          String newprogramname = "MYPROGR97"; 
          String datatype = "VARCHAR2"; 
          String attachscript2 = "aw attach dm ro";
          String progname = "PROD_ALERT_TEST";
          String datatype2 = "NUMBER";
          try
          {
           db.getConnection(dmuser_def, dmpass_def, dmtable_def);
           // Attach the analytic workspace to be used
           DatabaseUtils.ExecuteSPL(db.getConnection(), attachscript2);
          } 
          catch (Exception e)     
          {
             e.printStackTrace();
             System.exit(1);
          }
          
         JDialog dlg = new JDialog((Frame)null,"Program Calc", true);
         // Both callbacks are null: changed() tolerates this, and getResource shows raw keys.
         final ProgramCalcPanel pp = new ProgramCalcPanel(null, null);
        
         // Empty owner and name leave program names unqualified. Passing false for isEdit with an
         // existing program name means init locks the name and create takes the delete-and-define
         // path.
         pp.init(db,dlg, "", "",progname,datatype2, false);
         dlg.setSize(600,400);
         dlg.setLocation(300,300);
         dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
         ButtonBar jButtons = new ButtonBar();
         JButton ok = new JButton("OK"); 
         JButton cancel  = new JButton("Cancel"); 
         ok.addActionListener(new ActionListener()
                {
                        public void actionPerformed(ActionEvent ae)
                                {
	                                //save the program, then close
	                                        if(pp.create()) 
	                                        {
						// The connection is closed and the dialog disposed only when create
						// succeeds; on failure the dialog stays open for another try.
						db.close();
						dlg.dispose();
					}
                                }
                });

         cancel.addActionListener(new ActionListener()
                {
                        public void actionPerformed(ActionEvent ae)
            {
                db.close();
 				dlg.dispose();
                 }
           });

                        jButtons.add(ok);
                        jButtons.add(cancel);
                        JPanel mainpanel = new JPanel();
                        mainpanel.setLayout(new GridLayout(2,1));
                        mainpanel.add(pp);
                        mainpanel.add(jButtons); 
                        dlg.setContentPane(mainpanel);
                        // The dialog is modal, so this call blocks until OK or Cancel disposes it.
                        dlg.setVisible(true);
                }         
   }
