package de.ixsaza.dbc.runtime.vrinternal.dbconnection;

import de.ixsaza.dbc.runtime.DbcRuntime;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBConnection;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.ISignOffObserver;
import de.ixsaza.dbc.runtime.vrinternal.dbresource.JdbcResourceType;
import de.ixsaza.dbc.runtime.vrinternal.dbresource.JndiResourceType;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.event.SessionAdapter;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.resource.IResourceConfiguration;
import de.ixsaza.runtime.resource.IResourceType;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Manages the necessary connections.
 * This class is a singleton in a session.
 */
public class DBConnectionManager extends SessionAdapter implements ISignOffObserver {

	/**
	 * The identificator under which the DBConnectionManager is stored in user object of current session.
	 */
	public static final String DB_CONNECTION_MANAGER = "DBConMan";
	
	/**
	 * Resource name to DBConnection. Transient, so connections are never serialized with the
	 * session.
	 */
	private final transient Map allOpenConnections;
	
	/**
	 * Creates a connection manager and registers it as listener of the given session.
	 */
	public DBConnectionManager(ISession session) throws IOException {
		allOpenConnections = new HashMap();
		// Registration makes sessionClosed close all connections when the session ends.
		session.addSessionListener(this);
	}
	
	/**
	 * Get an instance of DBConnectionManager from given session. Returns <code>null</code>
	 * if parameter <code>create</code> has value <code>false</code> and there is no instance
	 * in the current session.
	 * 
	 * @param session session in that instance is stored.
	 * @param create If there is no instance and (<code>create</code> is <code>true</code>) a new instance
	 * will be created in any case.
	 * @return an instance of DBConnectionMangager 
	 */
	public static DBConnectionManager getInstance(ISession session, boolean create) {
		DBConnectionManager dbconman = null;
		// When an instance already exists, create is ignored and the stored instance is returned;
		// otherwise null is returned if create is false.
		if (session.getUserObject(DB_CONNECTION_MANAGER) == null && create) {
			try {
				dbconman = new DBConnectionManager(session);
				session.putUserObject(DB_CONNECTION_MANAGER, dbconman);
			} catch (IOException e) {
				// The IOException of the constructor is passed on unchecked.
				throw new RuntimeException(e);
			}
		} else {
			dbconman = (DBConnectionManager) session
					.getUserObject(DB_CONNECTION_MANAGER);
		}
		return dbconman;
	}
	
	/**
	 * Get or establish a connection to the database with connection properties defined in IRequestData.
	 *  
	 * @param aName Id of the connection
	 * @param requestData Provides access to config file.
	 * @return the necessary connection
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 * @throws NamingException 
	 */
	public synchronized DBConnection getConnection(final String aName, IRequestData requestData)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, SQLException, NamingException {
		Connection connection = null;
		DBConnection dbcon = null;
		// One DBConnection per resource name per session; later calls return the cached one
		// without rereading the configuration.
		if (allOpenConnections.containsKey(aName)) {
			return (DBConnection) allOpenConnections.get(aName);
		}
						
		IResourceConfiguration connectionConfig = requestData.getResourceConfiguration(aName);
		
		
		if (connectionConfig == null) {
			throw new VRRuntimeException(Messages.getMessage("no.configuration.for.db.resource", aName));
		}
		
	
		IResourceType resourceType = connectionConfig.getResourceType();
		Map config = connectionConfig.getConfiguration();
		
		if (resourceType instanceof JdbcResourceType) {	
			// The driver class is loaded through the class loader of the rule model.
			ClassLoader optionalClassLoader = requestData.getRuleModel().getClass().getClassLoader();
			connection = DBConnector.establishJDBCConnection(config, optionalClassLoader);	
			Boolean autocommit = JdbcResourceType.getAutocommit(config);
			// Autocommit defaults to false when not configured, so changes only persist through
			// doCommitOnAllConnections.
			connection.setAutoCommit(autocommit == null ? false : autocommit.booleanValue());
		}
		else if (resourceType instanceof JndiResourceType) {
			connection = DBConnector.establishJNDIConnection(config);
		}
		else {
			throw new IllegalArgumentException(Messages.getMessage("DBConnectionManager.wrongtype", connectionConfig.getClass().getName()));
		}
		
		// Read via JdbcResourceType for JNDI resources too; null means false.
		Boolean useDefaultValuesForNull = JdbcResourceType.getUseDefaultValuesForNull(config);
		dbcon = new DBConnection(connection, useDefaultValuesForNull == null ? false : useDefaultValuesForNull.booleanValue());
		// Only cached after the connection was created successfully, so a failure leaves no entry
		// for the name.
		allOpenConnections.put(aName, dbcon);
		return dbcon;		
	}

	/**
	 * Close all current open connections.
	 */
	public void closeAllConnections() {
		Iterator conIt = allOpenConnections.values().iterator();
		while (conIt.hasNext()) {
			DBConnection dbCon = (DBConnection) conIt.next();
			try {
				if (!dbCon.isClosed()) {
					if (DbcRuntime.LOG.isDebugEnabled())
						DbcRuntime.LOG.debug("Closing connection: " + dbCon.getMetaData().getURL());
					dbCon.close();
				}
			} catch (SQLException e) {
				// The first SQLException stops the loop; the map is then not cleared and the
				// remaining connections stay registered.
				throw new RuntimeException(e);
			}
		}
		allOpenConnections.clear();
	}
	
	/**
	 * Commits all manipulations of the connections used in this connection manager.
	 * 
	 * @throws SQLException
	 */
	public void doCommitOnAllConnections() throws SQLException {
		// Commits in map order. An exception stops the loop and earlier commits stay in effect.
		Iterator it = allOpenConnections.values().iterator();
		while (it.hasNext()) {
			DBConnection dbcon = (DBConnection) it.next();
			dbcon.commit();
		}
	}

	/**
	 * Undoes all manipulations of the connections used in this connection manager.
	 * 
	 * @throws SQLException
	 */
	public void doRollbackOnAllConnections() throws SQLException {
		// Same order and exception behaviour as the commit loop.
		Iterator it = allOpenConnections.values().iterator();
		while (it.hasNext()) {
			DBConnection dbcon = (DBConnection) it.next();
			dbcon.rollback();
		}
	}
	
	/**
	 * Remove given connection from the map which contains
	 * still all opened connections.
	 * 
	 * @param aIdentificator Unique identificator of closing connection
	 */
	@Override
	public void signOff(Object aIdentificator) {
		// The identifier must equal the resource name used as key; null is ignored.
		if (aIdentificator != null) {
			allOpenConnections.remove(aIdentificator);
		}
	}

	/**
	 * Transaction changes need no action here.
	 */
	@Override
	public void signalChangingTransaction() {
	}

	/**
	 * Get a DBConnection which stores a Connection equal to <code>connection</code>
	 * @param connection
	 * @return the necessary DBConnection
	 */
	public DBConnection getDBConnection(final Connection connection) {
		// Linear scan over all open connections; null if none matches.
		Iterator iter = allOpenConnections.values().iterator();
		while (iter.hasNext()) {
			DBConnection element = (DBConnection) iter.next();
			if (element.isConnectionFor(connection)) {
				return element;
			}
		}
		return null;
	}
	
	public void sessionClosed(final long timestamp, final ISession session){
		closeAllConnections();
	}
	
	public void addUserConnection(String dbResourceName, DBConnection connection) {
		// Replaces an existing entry under the same name without closing it.
		allOpenConnections.put(dbResourceName, connection);
	}
	
}
