package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import javax.swing.Icon;

import oracle.bali.ewt.dTree.DTreeDeferringParent;

/**
 * A schema tree item whose children are made on demand by its item factory.
 */
public abstract class BaseParent extends DTreeDeferringParent
{
    public BaseParent(Icon icon)
    {
        // The icon is kept as given and may be null.
        _icon = icon;
    }

    public Icon getIcon()
    {
        return _icon;
    }

    private Icon _icon;
}
