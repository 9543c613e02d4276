package de.ixsaza.dbc.runtime.vrinternal.dbconnection;

import de.ixsaza.dbc.runtime.DbcRuntime;
import de.ixsaza.dbc.runtime.vrinternal.crypto.Crypt;
import de.ixsaza.dbc.runtime.vrinternal.dbresource.JdbcResourceType;
import de.ixsaza.dbc.runtime.vrinternal.dbresource.JndiResourceType;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Offers connection methods for JDBC and JNDI connections.
 */
public final class DBConnector {

	/**
	 * Use the legacy decryption algorithm for passwords. This algorithm was obfuscating the
	 * passwords, which is unsecure.
	 * */
	private static final boolean LEGACY_DECRYPT_PASSWORD_BEHAVIOR = true;
	/**
	 * Default constructor with private modifier.
	 */
	private DBConnector() {}

	/**
	 * Returns a JDBC connection established by using parameters given by the configuration.
	 * 
	 * @param configuration Connection configuration.
	 * @return JDBC Connection
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 */

	public static Connection establishJDBCConnection(Map configuration, ClassLoader optionalClassLoader)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, SQLException {
		// User-defined properties are copied first so user and password can still override them.
		Properties userdefinedProperties = new Properties();
		Map map = JdbcResourceType.getUserdefinedProperties(configuration);
		if (map != null) {
			userdefinedProperties.putAll(map);
		}
		boolean decryptPassword = shouldPasswordBeDecrypted(configuration); 
		return internalEstablishJDBCConnection(
				JdbcResourceType.getUsername(configuration),
				JdbcResourceType.getPassword(configuration),
				JdbcResourceType.getConnectionUrl(configuration),
				JdbcResourceType.getDriverClassName(configuration),
				userdefinedProperties,
				decryptPassword,
				optionalClassLoader
				);
	}

	/**
	 * Passwords loaded from a properties file are used as they are; all others go through
	 * Crypt.decrypt, because the legacy flag is true.
	 */
	public static boolean shouldPasswordBeDecrypted(Map configuration) {
		if (isPasswordReadFromPropertiesFile(configuration)) {
			return !LEGACY_DECRYPT_PASSWORD_BEHAVIOR;
		} else {
			return LEGACY_DECRYPT_PASSWORD_BEHAVIOR;
		}
	}
	
	private static boolean isPasswordReadFromPropertiesFile(Map configuration) {
		// Only a String value equal to "true", ignoring case, counts; a missing key or any other
		// type means false.
		Object object = configuration.get("$PASSWORD_LOADED_FROM_PROPERTIES$");
		if (object instanceof String) {
			return Boolean.valueOf((String) object).booleanValue();
		} else {
			return false;
		}
	}
	
	/**
	 * Establish a JDBC connection and returns a <code>Connection</code> object.
	 * 
	 * @param user username
	 * @param passwd password. can be <code>null</code>
	 * @param url Connection URL
	 * @param driverClass Driver class
	 * @param decryptPassword whether the password has to be decrypted before use
	 * @return JDBC Connection
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 */
	public static Connection establishJDBCConnection(final String user, final String passwd, 
			final String url, final String driverClass, boolean decryptPassword) 
	                   throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {
		// Uses an empty property set and no specific class loader.
		return internalEstablishJDBCConnection(user, passwd, url, driverClass,
				new Properties(), decryptPassword, null);
		
	}
	
	public static Connection establishJDBCConnection(final String user, final String passwd, 
			final String url, final String driverClass)
							throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {
		// Always decrypts the password and uses no specific class loader.
		return internalEstablishJDBCConnection(user, passwd, url, driverClass,
				new Properties(), true, null);
		
	}

	public static Connection establishJDBCConnection(final String user, final String passwd, 
			final String url, final String driverClass, final Properties userdefinedProps)
             throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {
		// Always decrypts the password and uses no specific class loader.
		return internalEstablishJDBCConnection(user, passwd, url, driverClass,
				userdefinedProps, true, null);
		
	}
	
	private static Connection internalEstablishJDBCConnection(final String user, final String passwd, 
			final String url, final String driverClass, Properties userdefinedProps, boolean decryptPassword, ClassLoader optionalClassLoader)
                   throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {
		
		// The caller's Properties object itself receives user and password, overwriting same-named
		// user-defined entries.
		Properties props = userdefinedProps;
		if (user != null) {
			props.put("user", user);
		}
		String pwd;
		if (passwd != null) {
			if (decryptPassword) {
				// Expects a value in the format written by Crypt.encrypt.
				pwd = Crypt.decrypt(passwd);
			} else {
				pwd = passwd;
			}
			props.put("password", pwd);
		}
		DbcRuntime.LOG.debug("Establishing JDBC Connection: url=" + url);
		Driver driver = loadDriver(driverClass, optionalClassLoader);
		return createConnection(driver, url, props);			
	}

	private static Driver loadDriver(String driverClass, ClassLoader optionalClassLoader) throws InstantiationException {
		Object object = CreationUtil.createInstance(driverClass, optionalClassLoader);
		if (object instanceof Driver) {
			return (Driver) object;
		} else {
			// Raised when the created object is not a java.sql.Driver.
			throw new IllegalStateException("Unable to load JDBC Driver class: " + object + " is not an instance of " + Driver.class.getName());
		}
	}

	private static Connection createConnection(
			Driver driver, final String url,
			Properties props) throws SQLException {
		// A driver returns null for a URL it does not accept; this is turned into an unchecked
		// exception.
		Connection connection = driver.connect(url, props);
		if (connection == null) {
			throw new RuntimeException(Messages.getMessage(
					"cannot.connect.to.url", url));
		}
		return connection;
	}

	/**
	 * Returns a JNDI connection.
	 * 
	 * @param configuration
	 *            Connection configuration.
	 * @return JDBC Connection
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 * @throws NamingException
	 */
	public static Connection establishJNDIConnection(Map configuration)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, SQLException, NamingException {
		return establishJNDIConnectionByName(JndiResourceType
				.getJndiName(configuration));
	}

	/**
	 * Returns a JNDI connection.
	 * 
	 * @param jndiName
	 *            name of the jndlookup.
	 * @return JDBC Connection
	 * @throws SQLException
	 * @throws NamingException
	 */
	public static Connection establishJNDIConnectionByName(final String jndiName)
			throws SQLException, NamingException {
		DbcRuntime.LOG.debug("Establishing JNDI Connection: " + jndiName);
		InitialContext ic = new InitialContext();
		// The bound object must be a DataSource, otherwise a ClassCastException follows.
		DataSource ds = (DataSource) ic.lookup(jndiName);
		return ds.getConnection();
	}

}
