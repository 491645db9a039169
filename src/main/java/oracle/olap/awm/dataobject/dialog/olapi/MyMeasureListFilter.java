/*
 * Accepts a metadata search result only when it is a measure whose unique ID equals, ignoring
 * case, "MDM!" followed by the ID of one of the model objects it was built with; anything else,
 * including null input or a null list, is rejected.
 */
package oracle.olap.awm.dataobject.dialog.olapi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerSearchResultImpl;
import oracle.olap.awm.dataobject.olapi.UModelDO;

class MyMeasureListFilter implements BIFilter, Serializable
{
    
    /**
     * Stores the given list itself, so a null list makes every result fail.
     */
    public MyMeasureListFilter(List<UModelDO> listMeasures)
    {
        m_listMeasures = listMeasures;
    }

    public boolean evaluate(BISearchResult biSearchresult)
    {
        boolean flag = false;
        Object obj = null;
        if(biSearchresult == null)
            flag = false;
        if((biSearchresult instanceof MetadataManagerSearchResultImpl) && m_listMeasures != null)
        {
            MetadataManagerSearchResultImpl manager = (MetadataManagerSearchResultImpl)biSearchresult;
            biSearchresult.getObjectType();
            MDObject mdobject = (MDObject)biSearchresult.getObject();
            if(mdobject instanceof MDMeasure)
            {
                String uid = mdobject.getUniqueID();
                System.out.println(uid);
                for(UModelDO mdo : m_listMeasures)
                {
                    // A model object with ID SALES matches a measure whose unique ID is MDM!SALES
                    // or mdm!sales, and the first match ends the scan.
                    String uid2 = "MDM!"+mdo.getID();
                    if(uid2.equalsIgnoreCase(uid))
                        return true;
                }
            }
        }
        return flag;
    }

    private List<UModelDO> m_listMeasures = new ArrayList<UModelDO>();
}
