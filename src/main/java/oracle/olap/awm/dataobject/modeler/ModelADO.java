/*
 * Wraps a calculation model object: casts the base object to Model, returns its owner as a
 * Dimension, and passes calculated members straight to the model.
 */
package oracle.olap.awm.dataobject.modeler;

import oracle.AWXML.CalculatedMember;
import oracle.AWXML.Dimension;
import oracle.AWXML.Model;

/**
 * A calculation model of a dimension of the older model.
 */
public class ModelADO extends ModelDO
{
  public ModelADO(Model model)
  {
    super(model);
  }

  public Model getModelObject()
  {
    return (Model)getBaseObject();
  }

  public Dimension getOwnerDimension()
  {
    return (Dimension)getModelObject().getOwner();
  }

  public void addCalculatedMember(CalculatedMember member)
  {
    getModelObject().addCalculatedMember(member);
  }
}
