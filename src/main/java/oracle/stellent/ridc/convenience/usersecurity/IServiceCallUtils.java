package oracle.stellent.ridc.convenience.usersecurity;

import java.util.List;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.convenience.usersecurity.impl.CachedDataBinder;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;

/**
 * Helpers that read values out of service responses and fetch user, environment and alias data
 * from the server.
 */
public interface IServiceCallUtils {
	// pulls the user name from the given binder object.
	String getUser(DataBinder userBinder);
	
	// attempts to extract the document information into a binder body.
	DataResultSet getDocInfo(DataBinder docInfoBinder);
	// attempts to extract the document information from a customer's service call into a list of data objects.
	List<DataObject> getDocInfoRows(DataBinder docInfoBinder);
	
	// queries the server for information about the user.
	CachedDataBinder getUserPermissions(IdcClient idcClient, IdcContext userContext);
	// queries the server for information about the user. dumps trace info to the given trace interface.
	CachedDataBinder getUserPermissions(IdcClient idcClient, IdcContext userContext, ITrace trace) throws IdcClientException;
	
	// queries the server for information about the cs environment.
	CachedDataBinder getServerEnvironment(IdcClient idcClient, IdcContext userContext);
	// queries the server for information about the cs environment. dumps trace info to the given trace interface.
	CachedDataBinder getServerEnvironment(IdcClient idcClient, IdcContext userContext, ITrace trace) throws IdcClientException;
	
	// queries the server for alias information.
	CachedDataBinder getAliasMap(IdcClient idcClient, IdcContext userContext);
	// queries the server for alias information. dumps trace info to the given trace interface.
	CachedDataBinder getAliasMap(IdcClient idcClient, IdcContext userContext, ITrace trace) throws IdcClientException;
}
