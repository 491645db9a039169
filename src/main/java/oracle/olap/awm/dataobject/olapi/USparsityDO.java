/*
 * Rebuilds an OLAP cube with the sparsity, compression and partition settings held in this model,
 * and fills those settings from the aw_sparsity_advice table, from an advisor, or from the cube's
 * time dimension. create exports the cube to XML, detaches its measures from measure folders,
 * deletes the cube and imports the XML again. It then reorders dimensions, resets sparse
 * dimensions, storage options and the partition level, commits, and returns the measures to their
 * folders. The rebuild runs on a SwingWorker while a modal busy bar blocks the caller, and the
 * worker returns any exception for the calling thread to report. The dimension list that create
 * reads when adviseStorage is true must be set first, through updateSparsity or setCubeDimRef.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.SparsityAdvise.olapi.USparsityAdvisor;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.modelview.sparsity.DimensionSparsity;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.SecondaryPartitionLevel;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmOrganizationalSchema;
import oracle.olapi.metadata.mdm.MdmStandardDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.transaction.CommitException;

/**
 * Cube data object that also carries the sparsity model: per-dimension sparsity, compression,
 * partition dimension and level, and status flags that create and the advice readers set.
 */
public class USparsityDO extends UCubeDO
    implements Cloneable
{

    public USparsityDO(WorkspaceDO dataobject, MdmCube cube)
    {
        // The workspace and cube go to UCubeDO, which supplies getCube, getName, getWorkspaceDO
        // and delete used below.
        super(dataobject, cube);
    }

    /**
     * adviseStorage controls whether dimension order, sparse dimensions and storage options are
     * rewritten. advisePartitionLevel controls whether the partition level is set or cleared.
     * Errors are shown to the user and logged rather than thrown, despite the throws clause.
     */
    public void create(final Connection conn, boolean adviseStorage, boolean advisePartitionLevel)
        throws SQLException
    {
        final USparsityDO model = this;
        // The measure-folder helpers read m_cubeDO, so it must point at this object before the
        // worker runs.
        m_cubeDO = this;
        try
        {
        // This flag is set at the start and stays set whether or not the rebuild succeeds.
        setSparsityCreateStatus(true);
                // The busy bar starts with the deleting message and is relabelled once the delete
                // has succeeded.
                final BusyBarDialog buzy = new BusyBarDialog(AwmFrame.getInstance(), ResourceUtils.getString("CUBE_ADVISOR_BUZYBAR_RECREATING_CUBE_TITLE"), ResourceUtils.getString("CUBE_ADVISOR_BUZYBAR_DELETING_CUBE_MSG"));
                try
                {
                    SwingWorker worker;
                    // construct runs off the event thread and reports its outcome only through its
                    // return value: null for success, or the exception that stopped it.
                    worker = new SwingWorker() {


                       //construct the principal operations needed
                       public Object construct()
                         {
                             try {
                             //export the Cube
                             MdmMetadataProvider mdmmetadataprovider = getWorkspaceDO().getMetadataProvider();
                             // Exporting with the AW mapped to the token AW_NAME keeps the XML
                             // free of the AW identity. The import later maps the same token to
                             // the workspace name.
                             Map awToToken = new HashMap();
                             awToToken.put(getWorkspaceDO().getUnifiedAW(), "AW_NAME");
                             List cubesToExport = new ArrayList();
                             cubesToExport.add(m_cubeDO.getCube());
                             // After the delete, this XML string is the only copy of the cube
                             // definition, and the new cube is built from it.
                             String xml = mdmmetadataprovider.exportFullXML(cubesToExport, new HashMap(), false, awToToken);

                             //save measure folder measures (for later restoration)
                             boolean measureFolderChanges = false;
                             // Measures that belong to this cube are taken out of their folders
                             // before the delete. Their names are kept in m_measureFolderMeasures,
                             // and the removal is committed at once.
                             if (saveMeasuresInMeasureFolders())
                             {
                                 measureFolderChanges = true;
                                 DatabaseDO db2 = getWorkspaceDO().getDatabaseDO();
                                 db2.commitOLAPI();
                             }

                             //delete cube
                             DatabaseDO other = getWorkspaceDO().getDatabaseDO();
                             // Pending OLAP changes are committed so that the delete starts from a
                             // committed state.
                             other.commitOLAPI();
                             try {
                                    // The delete goes through the database object's connection.
                                    m_cubeDO.delete(getDatabaseDO().getConnection());
                                 } catch (Exception ex) {
                                     // If the delete fails, the old cube still exists. On a
                                     // CommitException with detached measures, those measures are
                                     // put back into their folders from the old cube and
                                     // committed. In every failure case the exception is returned,
                                     // so the import never runs.
                                     setDeleteSuccessful(false);
                                     if ((ex instanceof CommitException) && measureFolderChanges)
                                     {
                                         restoreMeasuresInMeasureFolders(false);
                                         other.commitOLAPI();
                                         Logger.logError("SparsityDO.create", ex);
                                     }
                                   return ex;
                                 }

                                 // Reaching this point means the old cube is gone, so any later
                                 // failure leaves only what the import and commits managed to
                                 // write.
                                 setDeleteSuccessful(true);
                                 buzy.setTextLabel(ResourceUtils.getString("CUBE_ADVISOR_BUZYBAR_CREATING_CUBE_MSG"));
                             //create cube - use setting from sparsity model
                             DatabaseDO db=getWorkspaceDO().getDatabaseDO();
                             MdmDatabaseSchema schema1 = db.getSchema();
                             Map tokenToAw = new HashMap();
                             // AW_NAME is mapped back to the workspace name, so the cube is
                             // recreated in this workspace.
                             tokenToAw.put("AW_NAME", getWorkspaceDO().getName());
                             db.getMetadataProvider().importXML(xml, schema1, true, tokenToAw);
                             // The imported cube keeps the exported name, so looking up the
                             // model's name finds the new cube.
                             MdmCube mdmcube = schema1.findOrCreateCube(model.getName());
                             // Kept so that restoreMeasuresInMeasureFolders(true) and
                             // getNewMdmCube can reach the rebuilt cube.
                             m_newCube = mdmcube;
                             AWCubeOrganization cubeorganization =
                                 (AWCubeOrganization)mdmcube.getOrganization();
                             // The storage settings below assume the organization has
                             // materialized-view creation options, so these are created if absent.
                             cubeorganization.findOrCreateMVCreationOptions();
                             if (adviseStorage)
                             {

                                 // Every dimensionality is removed first, then added back in the
                                 // order of the model's dimension list.
                                 List dimensionalities = mdmcube.getDimensionality();
                                 for (MdmDimensionality dimensionality : (List<MdmDimensionality>) dimensionalities)
                                     mdmcube.removeDimensionality(dimensionality);

                                 // Example: the cube holds PRODUCT then TIME, and the model lists
                                 // time then product. The cube ends with TIME then PRODUCT. A
                                 // dimension that the model does not name is not added back.
                                 Vector dimRefs = model.getCubeDimref();
                                 for (DimensionSparsity dimsparsity : (Vector<DimensionSparsity>) dimRefs)
                                 {
                                     String dimName = dimsparsity.getDimName();
                                     for (MdmDimensionality dimensionality : (List<MdmDimensionality>) dimensionalities)
                                     {
                                         // The inner loop runs over dimensionalities, the dimensionality list
                                         // read before the removals, so re-adding depends on that
                                         // list still holding the removed entries; each one is
                                         // re-added in the order of the model's dimension list,
                                         // and names match ignoring case.
                                         if (dimName.compareToIgnoreCase(dimensionality.getDimension().getName()) != 0)
                                             continue;
                                         mdmcube.addDimensionality(dimensionality);
                                     }

                                 }

                                 // The sparse set is rebuilt from scratch from the model entries
                                 // whose sparsity is true. dense stays true only when no entry is
                                 // sparse.
                                 List sparseDimensions = mdmcube.getOrganization().getSparseDimensions();
                                 for (MdmDimensionality dimensionality : (List<MdmDimensionality>) sparseDimensions)
                                     mdmcube.getOrganization().removeSparseDimension(dimensionality);

                                 boolean dense = true;
                                 dimRefs = model.getCubeDimref();
                                 for (DimensionSparsity dimsparsity : (Vector<DimensionSparsity>) dimRefs)
                                 {
                                     String dimName = dimsparsity.getDimName();
                                     if (!dimsparsity.getSparsity())
                                         continue;
                                     dense = false;
                                     for (MdmDimensionality dimensionality : (List<MdmDimensionality>) dimensionalities)
                                     {
                                         if (dimName.compareToIgnoreCase(dimensionality.getDimension().getName()) != 0)
                                             continue;
                                         mdmcube.getOrganization().addSparseDimension(dimensionality);
                                     }

                                 }


                                // Compressibility is judged on a fresh data object over the new
                                // cube, after its dimensions and sparse set have changed.
                                UCubeDO cubeDO = new UCubeDO(getWorkspaceDO(), m_newCube);
                                boolean compressible = cubeDO.isCubeCompressible();

                                 // Compressed storage needs both the model's compressed flag and a
                                 // compressible cube. If the flag is on but the cube is not
                                 // compressible, the else branch applies and picks SPARSE or DENSE
                                 // from the dense flag.
                                 if (model.getCompressedState() == true && compressible)
                                 {
                                     cubeorganization.setPrecomputePercent(40);
                                     cubeorganization.setPrecomputePercentTop(0);
                                     cubeorganization.setSparseType("COMPRESSED");
                                     cubeorganization.setMeasureStorage("SHARED");
                                 }
                                 else
                                 {
                                     cubeorganization.setPrecomputePercent(0);
                                     cubeorganization.setPrecomputePercentTop(0);
                                     cubeorganization.setMVOption("NONE");
                                     cubeorganization.setMeasureStorage("INDEPENDENT");
                                     if (dense == false)
                                         cubeorganization.setSparseType("SPARSE");
                                     else
                                         cubeorganization.setSparseType("DENSE");
                                 }
                             }
                             //get partition level
                             if (model.getPartitionState() == true && advisePartitionLevel)
                             {

                                // Partitioning is applied only when the model asks for it and the
                                // caller allows it. A null or empty partition dimension name
                                // leaves the imported partition settings unchanged.
                                if (model.getPartitionDimName() != null && model.getPartitionDimName().length() > 0)
                                 {
                                     boolean isTime = false;
                                     // Checks whether the named dimension is a time dimension
                                     // (names compared ignoring case), so the matching
                                     // findOrCreate call is used below.
                                     List mlistd = schema1.getDimensions();
                                     for (MdmDimension mdmd : (List<MdmDimension>) mlistd)
                                     {
                                         if (mdmd.getName().equalsIgnoreCase(model.getPartitionDimName()))
                                             if (mdmd instanceof MdmTimeDimension)
                                             {
                                                 isTime = true;
                                             }
                                     }


                                     //find or create the partition dimension
                                     if (!isTime)
                                     {
                                         // Searches the default hierarchy's levels for the model's
                                         // level name, ignoring case. A match becomes the only
                                         // partition level. If nothing matches, the partition
                                         // level keeps its imported value.
                                         MdmStandardDimension mstdd =
                                             schema1.findOrCreateStandardDimension(model.getPartitionDimName());
                                         MdmHierarchy mh = mstdd.getDefaultHierarchy();
                                         if ((mh != null) && mh instanceof MdmLevelHierarchy)
                                         {
                                             List mhl1 = ((MdmLevelHierarchy)mh).getHierarchyLevels();
                                             for (MdmHierarchyLevel hl : (List<MdmHierarchyLevel>) mhl1)
                                             {
                                                 if (hl.getName().equalsIgnoreCase(model.getLevelName()))
                                                 {
                                                     cubeorganization.setPartitionLevel(hl);
                                                     clearSecondaryLevelPartitions(cubeorganization);
                                                 }
                                             }
                                         }

                                     }
                                     else
                                     {
                                         // Same search as the standard branch, but for a time
                                         // dimension.
                                         MdmTimeDimension mstdd =
                                             schema1.findOrCreateTimeDimension(model.getPartitionDimName());
                                         MdmHierarchy mh = mstdd.getDefaultHierarchy();
                                         if ((mh != null) && mh instanceof MdmLevelHierarchy)
                                         {
                                             List mhl1 = ((MdmLevelHierarchy)mh).getHierarchyLevels();
                                             for (MdmHierarchyLevel hl : (List<MdmHierarchyLevel>) mhl1)
                                             {
                                                 if (hl.getName().equalsIgnoreCase(model.getLevelName()))
                                                 {
                                                     cubeorganization.setPartitionLevel(hl);
                                                     clearSecondaryLevelPartitions(cubeorganization);
                                                 }
                                             }
                                         }


                                     }
                                 }
                             }
                             else if (advisePartitionLevel)
                             {
                                 // If the model turns partitioning off while the caller allows
                                 // partition changes, the cube becomes unpartitioned, secondary
                                 // levels included.
                                 cubeorganization.setPartitionLevel(null);
                                 clearSecondaryLevelPartitions(cubeorganization);
                             }
                                 // The rebuilt cube is committed before its measures go back into
                                 // folders. The restore then commits on its own.
                                 db.commitOLAPI();
                            //restore measures in measure folders
                            if (measureFolderChanges) {
                                // With true, the folders receive measures from m_newCube, matched
                                // by the names saved before the delete.
                                restoreMeasuresInMeasureFolders(true);
                                db.commitOLAPI();
                             }

                             //set sparsity state
                             model.setSparsityState(false);

                             // null tells the caller that the whole rebuild succeeded.
                             return null;
                             } catch (Exception ex1) {
                                 // Any failure after the delete, including import errors, is
                                 // returned here and rethrown to the caller below.
                                 return ex1;
                             }
                         }

                         //finish up and stop busy bar
                         public void finished() {
                              // Stopping the busy bar ends startModal, which releases the calling
                              // thread.
                              buzy.stop();
                         }
                     };
                     // The worker starts first, and startModal then blocks here until finished
                     // stops the bar.
                     worker.start();
                     buzy.startModal();

                     // A CommitException gets a specific recreate error message. Any other
                     // returned exception is rethrown into the catch below, where it is logged and
                     // shown.
                     if (worker.get() instanceof CommitException)
                     {
                        MiscUtils.showError(ResourceUtils.getString("CUBE_ADVSIOR_CANNOT_RECREATE_CUBE_ERROR_MSG"), (Exception) worker.get());
                     }
                     else if (worker.get() != null)
                     {
                         throw (Exception) worker.get();
                     }
              } catch (Exception ex) {
                    buzy.stop();
                    Logger.logError("SparsityDO.create", ex);
                    MiscUtils.showError(ex);
                }

        }
        catch (Exception exception2)
        {
            Logger.logError("SparsityDO.create", exception2);
            MiscUtils.showError(exception2);
        }
    }

    /**
     * Removes each secondary partition level, so only the primary level set by the caller remains.
     */
    private void clearSecondaryLevelPartitions(AWCubeOrganization cubeorg)
    {
        List seclevels = cubeorg.getSecondaryPartitionLevels();
        for (Iterator iterator2 = seclevels.iterator(); iterator2.hasNext();)
        {
            SecondaryPartitionLevel secPartLevel = (SecondaryPartitionLevel)iterator2.next();
            cubeorg.removeSecondaryPartitionLevel(secPartLevel);
        }

    }


    /**
     * Picks a default partition from the first time dimension whose default level hierarchy has
     * levels. It takes the second level in list order when there are two or more, otherwise the
     * only level. Example: with levels YEAR, QUARTER, MONTH it picks QUARTER. If no level is
     * found, partitioning is switched off.
     */
    public void determineTimeLevelPartition()
    {
        MdmCube mdmcube = getCube();
        MdmHierarchyLevel hl = null;
        MdmTimeDimension mdmd = null;
        boolean loaded = false;
        List mlistd = mdmcube.getDimensionality();
         for (Iterator iterator1 = mlistd.iterator(); iterator1.hasNext();)
         {
             MdmDimensionality mdmDimension = (MdmDimensionality)iterator1.next();
             MdmDimension mdm = mdmDimension.getDimension();
             if (mdm instanceof MdmTimeDimension)
             {
                 MdmTimeDimension mtd = (MdmTimeDimension) mdm;
                 mdmd = mtd;

                 List listHier = mtd.getHierarchies();
                 for (Iterator iterator2 = listHier.iterator(); iterator2.hasNext();)
                 {
                     MdmHierarchy mdmh = (MdmHierarchy) iterator2.next();
                      // Only the default hierarchy is considered. Each branch below breaks after
                      // handling it, so the rest of the hierarchy list is not scanned.
                      if (!mdmh.isDefaultHierarchy())
                      {
                              continue;
                      }
                     if (mdmh instanceof MdmLevelHierarchy)
                     {
                         MdmLevelHierarchy mlh = (MdmLevelHierarchy) mdmh;
                          int numLev = mlh.getHierarchyLevels().size();
                          // With two or more levels, the inner loop counts to index 1 and takes
                          // that level.
                          if (numLev >= 2)
                          {
                              List hl2 = mlh.getHierarchyLevels();
                              int numL = 0;
                              for (Iterator iterator3 = hl2.iterator(); iterator3.hasNext();)
                              {
                                  MdmHierarchyLevel levelhh = (MdmHierarchyLevel) iterator3.next();
                                  if (numL == 1) {
                                      hl = levelhh;
                                      loaded = true;
                                      break;
                                    }
                                  numL++;
                              }
                            break;
                          }
                          else
                          {
                              // A single level is used as it is. With zero levels, loaded stays
                              // false and the next time dimension is tried.
                              if (numLev == 1)
                              {
                                 Iterator iterator4 = mlh.getHierarchyLevels().iterator();
                                  if (iterator4.hasNext())
                                  {
                                        MdmHierarchyLevel levelhh1 = (MdmHierarchyLevel)iterator4.next();
                                        hl = levelhh1;
                                        loaded = true;

                                  }
                              }
                            break;
                          }
                      }
                      else
                      {
                        break;
                      }
                 }

                 // Stops at the first time dimension that produced a level. Otherwise the scan
                 // goes on to later dimensions.
                 if (loaded)
                    break;
             }
         }

         // The level, its name and the dimension name are stored together so that create can match
         // them later.
         if (loaded)
         {
             setPartitionState(true);
             setLevelName(hl.getName());
             setPartitionDimName(mdmd.getName());
             setHierarchicalLevel(hl);
         }
         else
         {
             setPartitionState(false);
         }
    }

    /**
     * Returns true as soon as any dimension in the cube's dimensionality is a time dimension, and
     * false for a cube with none.
     */
    public boolean isTimeDimensionAvailable()
    {
        MdmCube mdmcube = getCube();
        List list = mdmcube.getDimensionality();
        boolean loaded = false;
         for (Iterator iterator = list.iterator(); iterator.hasNext();)
         {
             MdmDimensionality mdmDimension = (MdmDimensionality)iterator.next();
             MdmDimension mdmd = mdmDimension.getDimension();
             if (mdmd instanceof MdmTimeDimension)
             {
                 loaded = true;
                 break;
             }
         }
         return loaded;
    }

    /**
     * Rebuilds the per-dimension sparsity list from the advice rows for this cube's first
     * partition. COMPRESSED and SPARSE mark a dimension sparse, DENSE marks it dense. Any
     * COMPRESSED row also sets the compressed flag.
     */
    public void updateSparsity()
    {
        MdmCube mdmcube = getCube();
        SQLParam sqlParam_71 = null;
        OracleResultSet resultsetsparsity = null;
        Vector newVec = new Vector(0);
        // The list is replaced before the query runs, so a failed query leaves an empty list
        // rather than stale entries.
        m_cubeDimRef = newVec;
        try
        {
                String name_22 = mdmcube.getName();
                // The cube name is bound as a parameter, not spliced into the SQL text.
                SQLParam[] params = {new SQLParam(name_22)};
                sqlParam_71 = SQLWrapper.execute(getConnection(),
                    "SELECT  dimension dim_name,  advice adv,  position pos FROM aw_sparsity_advice WHERE cubename = ? AND partnum = 1 ",
                    params);
                resultsetsparsity =
                    sqlParam_71.getResultSet();

                String dimName = "";
                while (resultsetsparsity.next())
                {
                    dimName = resultsetsparsity.getString(1);

                    DimensionSparsity dimSparsityDO = new DimensionSparsity();

                    dimSparsityDO.setDimName(dimName);

                    String partbyVal = resultsetsparsity.getString(2);

                    // Matching is exact and case-sensitive. A value other than these three adds
                    // the entry with its sparsity left at the DimensionSparsity default.
                    if (partbyVal.compareTo("COMPRESSED") == 0)
                    {
                        // This flag is only ever set to true here. A cube already marked
                        // compressed stays marked even if no row says COMPRESSED.
                        setCompressedState(true);
                        dimSparsityDO.setSparsity(Boolean.TRUE);
                    }
                    else if (partbyVal.compareTo("SPARSE") == 0)
                    {
                        dimSparsityDO.setSparsity(Boolean.TRUE);
                    }
                    else if (partbyVal.compareTo("DENSE") == 0)
                    {
                        dimSparsityDO.setSparsity(Boolean.FALSE);
                    }


                    m_cubeDimRef.add(dimSparsityDO);
                }

                         }
        catch (SQLException sqle)
        {
            sqle.fillInStackTrace();
            Logger.logError("SparsityPropertyPanel.updateSparsity", sqle);
             MiscUtils.showError(sqle);
             return;
        }
        catch (Exception exception)
        {
            exception.fillInStackTrace();
            Logger.logError("SparsityPropertyPanel.updateSparsity", exception);
            MiscUtils.showError(exception);
            return;
        }
        finally
        {
            // The result set is closed on success and on every error path. sqlParam_71 is still
            // null only when execute itself failed.
            if (sqlParam_71 != null)
            {
                sqlParam_71.closeResultSet();
            }
        }


    }

    /**
     * Reads the partition dimension name from the advice rows for partition 1 that have a PARTBY
     * value. If there are none, partitioning is switched off. A found row sets the name but does
     * not change the partition state.
     */
    public void getSparsityPartition()
    {
        boolean loaded = false;
        MdmCube mdmcube = getCube();
        SQLParam sqlParam_72 = null;
        OracleResultSet resultsetsparsity = null;
        try
        {
                String name_22 = mdmcube.getName();

                SQLParam[] params = {new SQLParam(name_22)};
                sqlParam_72 = SQLWrapper.execute(getConnection(),
                    "SELECT UNIQUE  dimension dim_name FROM aw_sparsity_advice WHERE PARTBY is not null AND PARTNUM = 1 AND cubename = ? ",
                    params);
                resultsetsparsity =
                    sqlParam_72.getResultSet();

                while (resultsetsparsity.next())
                {
                    loaded = true;
                    String fldValue = resultsetsparsity.getString(1);
                    setPartitionDimName(fldValue);
                    // Only the first row is used. The query has no ORDER BY, so if several
                    // dimensions qualify, the database decides which one is taken.
                    break;
                }

                if (!loaded)
                {
                    setPartitionState(false);
                }
      }
        catch (SQLException sqle)
        {
            sqle.fillInStackTrace();
            Logger.logError("SparsityPropertyPanel.getPartitionDimensionName", sqle);
             MiscUtils.showError(sqle);
             return;
        }
        catch (Exception exception)
        {
            exception.fillInStackTrace();
            Logger.logError("SparsityPropertyPanel.getPartitionDimensionName", exception);
            MiscUtils.showError(exception);
            return;
        }
        finally
        {
            // Closes the result set on every path, just as updateSparsity does.
            if (sqlParam_72 != null)
            {
                sqlParam_72.closeResultSet();
            }
        }

    }


    /**
     * Stays null until create has imported the new cube.
     */
    public MdmCube getNewMdmCube()
    {
        return m_newCube;
    }

    /**
     * create sets this to false after a successful rebuild.
     */
    public boolean getSparsityState()
    {
        return m_sparsityCubeState;
    }

    /**
     * Runs the sparsity advisor on this model with the current partition request and stores its
     * outcome. The level and hierarchy names, and the partition dimension from the advice table,
     * are copied only when partitioning was requested and the advisor reports success.
     */
    public void invokeAdvisor()
    {
        Connection conn = getWorkspaceDO().getConnection();

         USparsityAdvisor sa = new USparsityAdvisor(conn, this,  getPartitionState());
         m_sparsityOutcome = sa.getSparsityOutcome();
         if (getPartitionState() && m_sparsityOutcome)
         {
             m_levelName = sa.getLevelName();
             m_hierarchyName = sa.getHierarchyName();
            getSparsityPartition();
         }
    }

    public void setHierarchicalLevel(MdmHierarchyLevel levelName)
    {
        m_hierarchyLevel = levelName;
    }

    public MdmHierarchyLevel getHierarchicalLevel()
    {
        return m_hierarchyLevel;
    }


    public void setHierarchyName(String hierarchyName)
    {
        m_hierarchyName = hierarchyName;
    }

    public String getHierarchyName()
    {
        return m_hierarchyName;
    }


    public void setLevelName(String levelName)
    {
        m_levelName = levelName;
    }

    public String getLevelName()
    {
        return m_levelName;
    }


    public String getPartitionDimName()
    {
        return m_dimensionName;
    }

     public void setPartitionDimName(String dimName)
     {
        m_dimensionName = dimName;
    }


     /**
      * Returns the live vector, so changes made by callers show up in what create reads.
      */
     public Vector getCubeDimref()
     {
        return m_cubeDimRef;
    }

      public void setCubeDimRef(Vector dimref)
      {
        m_cubeDimRef = dimref;
      }


    public void setCompressedState(boolean state)
    {
        m_compressedType = state;
     }

    public boolean getCompressedState()
    {
        return m_compressedType;
    }

      public void setPartitionState(boolean state)
      {
        m_partitionInfo = state;
       }

    public boolean getPartitionState()
     {
        return m_partitionInfo;
    }

     public boolean getSparsityOutcome()
    {
        return m_sparsityOutcome;
     }

     public void setSparsityState(boolean state)
     {
        m_sparsityCubeState = state;
     }


     public boolean getSparsityCreateStatus()
     {
         return m_sparsityCreateStatus;
     }

         public void setSparsityCreateStatus(boolean state)
         {
            m_sparsityCreateStatus = state;
         }

         public boolean getDeleteSuccessful()
         {
             return m_deleteSuccessful;
         }

         public void setDeleteSuccessful(boolean deleteSuccessful)
         {
             m_deleteSuccessful = deleteSuccessful;
         }

     public void dimensionDOClear()
     {
     }

     /**
      * Records and detaches every measure of this cube held in any measure folder. Names are
      * stored per folder, and true is returned if at least one measure was removed. Example:
      * folder SALES holding A (this cube), B (another cube) and C (this cube) gives SALES mapped
      * to [A, C], and A and C are removed.
      */
     private boolean saveMeasuresInMeasureFolders() {
         boolean measureFolderChanges = false;
         Iterator i = m_cubeDO.getWorkspaceDO().getMeasureFolderDOs().iterator();
         // Clearing the map first ensures a restore only sees measures from this save.
         m_measureFolderMeasures.clear();
         while (i.hasNext()){
             List measures2ObjectNames = new ArrayList();
             boolean foundOne = false;
             UMeasureFolderDO measureFolderDO = (UMeasureFolderDO)i.next();
             for (UMeasureDO measureDO : measureFolderDO.getMeasureDOs())
             {
                 if (measureDO.getCubeDO().getName().equalsIgnoreCase(m_cubeDO.getName()))
                 {
                     measureFolderChanges = true;
                     measures2ObjectNames.add(measureDO.getName());
                     // The list is put in the map once, at the first match. Later names are added
                     // to the same list object, so the stored entry receives them too.
                     if (!foundOne) {
                         foundOne = true;
                         m_measureFolderMeasures.put(measureFolderDO.getName(), measures2ObjectNames);
                     }

                     //remove measure from measurefolder
                     measureFolderDO.getOrganizationalSchema().removeMeasure(measureDO.getMeasure());
                 }
             }
         }
         return measureFolderChanges;
     }

     /**
      * Re-adds each saved measure name to its folder. With successOnNew false, the measure comes
      * from the old cube; with true, it comes from m_newCube. Names are matched ignoring case, and
      * a name with no matching measure is skipped.
      */
     private void restoreMeasuresInMeasureFolders(boolean successOnNew) {
         for (Iterator i2 = m_cubeDO.getWorkspaceDO().getMeasureFolderDOs().iterator();
              i2.hasNext(); )
         {
             UMeasureFolderDO measureFolderDO2 = (UMeasureFolderDO)i2.next();
             MdmOrganizationalSchema measureFolderSchema = measureFolderDO2.getOrganizationalSchema();
             if (m_measureFolderMeasures.containsKey(measureFolderDO2.getName()))
             {
                 List<String> measureNames = (List)m_measureFolderMeasures.get(measureFolderDO2.getName());
                 for (String measName : measureNames)
                 {
                     if (!successOnNew)
                     {
                         //add back old measure instead
                         for (MdmMeasure mMeasure3 :
                              (List<MdmMeasure>) (List) m_cubeDO.getCube().getMeasures())
                         {
                             if (mMeasure3.getName().equalsIgnoreCase(measName))
                             {
                                 measureFolderSchema.addMeasure(mMeasure3);
                                 break;
                             }
                         }
                     }
                     else
                     {
                         //add in new measure
                         for (MdmMeasure mMeasure4 :
                              (List<MdmMeasure>) (List) m_newCube.getMeasures())
                         {
                             if (mMeasure4.getName().equalsIgnoreCase(measName))
                             {
                                 measureFolderSchema.addMeasure(mMeasure4);
                                 break;
                             }
                         }
                     }

                 }
             }
         }
     }

    /**
     * Set to true at the start of create and read through getSparsityCreateStatus.
     */
    private boolean m_sparsityCreateStatus = false;
    /**
     * Whether partitioning is requested. It is set by determineTimeLevelPartition and
     * getSparsityPartition, and read by create and invokeAdvisor.
     */
    private boolean m_partitionInfo;
    /**
     * Whether the advice called for compressed storage. It decides, together with compressibility,
     * which storage branch create takes.
     */
    private boolean m_compressedType = false;
    /**
     * Result of the last invokeAdvisor run.
     */
    private boolean m_sparsityOutcome = false;
    private boolean m_deleteSuccessful = false;
    private boolean m_sparsityCubeState;
    /**
     * DimensionSparsity entries in model order. Their order sets the dimension order of the
     * rebuilt cube.
     */
    private Vector m_cubeDimRef = null;

    private String m_levelName = null;
    private String m_hierarchyName = null;
    /**
     * Name of the partition dimension that create matches against the schema's dimensions,
     * ignoring case.
     */
    private String m_dimensionName = null;

    /**
     * Set to this by create, and used by the measure-folder helpers to reach the old cube and
     * workspace.
     */
    private UCubeDO m_cubeDO;
    private MdmCube m_newCube = null;
    private MdmHierarchyLevel m_hierarchyLevel = null;

    /**
     * Maps a measure folder's name to the list of names of this cube's measures that were detached
     * from it.
     */
    private Hashtable m_measureFolderMeasures = new Hashtable();
}
