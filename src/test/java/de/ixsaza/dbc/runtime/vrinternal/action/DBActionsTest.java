/*
 * Runs the database actions of the rule runtime against an in-memory H2 database named shop. The
 * request data of the sample rule model binds statement parameters and receives mapped results.
 * Each test holds its own connection for its whole run, which keeps the in-memory database and its
 * table alive between actions. That connection also counts rows without going through the session.
 * Actions get their parameters as a map built from alternating keys and values, and the helper
 * fills in shop as the connection when none is named.
 */
package de.ixsaza.dbc.runtime.vrinternal.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.ixsaza.dbc.runtime.DbcRuntime;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.SampleRuleModel;
import de.ixsaza.runtime.action.ActionUtil;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.functions.NextFunction;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The database actions against the H2 database "shop" of the sample rule model, created by class name
 * as the runtime does.
 */
public class DBActionsTest {

	/** The stored function ADD_FEE. */
	public static BigDecimal addFee(BigDecimal amount, BigDecimal fee) {
		// It is public and static because H2 create alias binds a public static Java method named
		// by class and method.
		return amount.add(fee);
	}

	@Test
	void tableIsDefinedFilledQueriedAndFunctionCalled() throws Exception {
		// This connection keeps the database alive and counts rows from outside the session, so it
		// sees only what the session's connection has committed.
		try (Connection check = DriverManager.getConnection("jdbc:h2:mem:shop", "sa", "")) {
			ISession session = RuleSessionFactory.createSession();
			IContextAwareRequestData data = newRequestData(session);
			SampleRuleModel.PriceContext c = ((SampleRuleModel.PriceRequestData) data).context;
			// DDL runs through DBDataDefinition. The alias then exposes addFee to SQL as the
			// function add_fee.
			run(DBDataDefinition.class, data, "SqlStatement", "create table line (name varchar(20), amount decimal(10,2))");
			run(DBDataDefinition.class, data, "SqlStatement", "create alias add_fee for \"" + getClass().getName() + ".addFee\"");

			// The named parameters :line.name and :line.amount read the context line at each
			// execution, so the two executions below insert Ann and then Bob.
			Map<Object, Object> insert = map("SqlStatement", "insert into line values (:line.name, :line.amount)",
					"DatabaseConnection", "shop", DBUpdate.BATCH_MODE, true);
			c.getLine().setName("Ann");
			c.getLine().setAmount(new BigDecimal("10.50"));
			ActionUtil.createActionInstance(DBUpdate.class.getName()).execute(data, insert);
			c.getLine().setName("Bob");
			c.getLine().setAmount(new BigDecimal("3"));
			ActionUtil.createActionInstance(DBUpdate.class.getName()).execute(data, insert);
			// Before DBCommit the outside connection sees no rows. After it, it sees both batched
			// rows.
			assertEquals(0, count(check));
			run(DBCommit.class, data);
			assertEquals(2, count(check));

			// The delete is undone by DBRollback with DB_CONNECTION_ALL set to false, so both rows
			// remain for the query.
			run(DBUpdate.class, data, "SqlStatement", "delete from line");
			run(DBRollback.class, data, AbstractDBTransactionAction.DB_CONNECTION_ALL, false);

			c.setFee(new BigDecimal("5"));
			// Only Ann's 10.50 is above the fee 5, and Bob's 3 is not. Each row is mapped into the
			// context element line, and NextFunction.next moves the cursor named lines until it is
			// exhausted.
			run(DBQuery.class, data, DBQuery.ACTION_ID, "lines", DBQuery.SQL_STATEMENT,
					"select name, amount from line where amount > :fee order by name", DBQuery.MAPPING, "line");
			List<String> read = new ArrayList<>();
			while (NextFunction.next("lines", data)) {
				read.add(c.getLine().getName() + "=" + c.getLine().getAmount());
			}
			assertEquals(List.of("Ann=10.50"), read);

			c.setAmount(new BigDecimal("10.25"));
			// Calls add_fee with amount 10.25 and fee 5, and writes 15.25 into total.
			run(DBCall.class, data, DBCall.TYPE, DBCall.TYPE_FUNCTION, DBCall.NAME, "add_fee", DBCall.PARAMETERS,
					"IN:amount,IN:fee", DBCall.RETURN, "total");
			assertEquals(new BigDecimal("15.25"), c.getTotal());

			// the same routine with other parameters and another target is a call of its own
			run(DBCall.class, data, DBCall.TYPE, DBCall.TYPE_FUNCTION, DBCall.NAME, "add_fee", DBCall.PARAMETERS,
					"IN:fee,IN:fee", DBCall.RETURN, "amount");
			// fee + fee = 5 + 5 = 10 goes into amount, while total keeps 15.25 from the earlier
			// call.
			assertEquals(0, c.getAmount().compareTo(BigDecimal.TEN));
			assertEquals(new BigDecimal("15.25"), c.getTotal());
			// The first call again, now reading the new amount: 10 + 5 = 15 in total, while amount
			// stays 10.
			run(DBCall.class, data, DBCall.TYPE, DBCall.TYPE_FUNCTION, DBCall.NAME, "add_fee", DBCall.PARAMETERS,
					"IN:amount,IN:fee", DBCall.RETURN, "total");
			assertEquals(0, c.getTotal().compareTo(new BigDecimal("15")));
			assertEquals(0, c.getAmount().compareTo(BigDecimal.TEN));
			session.closeSession();
		}
	}

	@Test
	void registeredConnectionIsUsedAndOutlivesTheSession() throws Exception {
		// The actions use the connection registered as shop, as the counts through own show.
		// Closing the session leaves it open.
		try (Connection own = DriverManager.getConnection("jdbc:h2:mem:shop", "sa", "")) {
			ISession session = RuleSessionFactory.createSession();
			DbcRuntime.registerConnection(session, "shop", own, false);
			IContextAwareRequestData data = newRequestData(session);
			run(DBDataDefinition.class, data, "SqlStatement", "create table line (name varchar(20), amount decimal(10,2))");
			run(DBUpdate.class, data, "SqlStatement", "insert into line values ('Ann', 1)");
			// BatchSize is 2, so the second execution of this statement fills the batch. Ann plus
			// two Bob rows gives 3.
			Object[] batched = { "SqlStatement", "insert into line values ('Bob', 2)", DBUpdate.BATCH_MODE, true, DBUpdate.BATCH_SIZE, 2 };
			run(DBUpdate.class, data, batched);
			run(DBUpdate.class, data, batched);
			// the batch runs once it holds BatchSize rows
			assertEquals(3, count(own));
			session.closeSession();
			assertFalse(own.isClosed());
			assertEquals(3, count(own));
		}
	}

	@Test
	void databaseErrorsAreReported() throws Exception {
		try (Connection keep = DriverManager.getConnection("jdbc:h2:mem:shop", "sa", "")) {
			ISession session = RuleSessionFactory.createSession();
			IContextAwareRequestData data = newRequestData(session);
			// The session has run no database action yet, and DBCommit reports the missing
			// connection manager instead of doing nothing.
			assertEquals("No database connection manager in the session.",
					assertThrows(RuntimeException.class, () -> run(DBCommit.class, data)).getMessage());
			assertEquals("No SQL query given.",
					assertThrows(RuntimeException.class, () -> run(DBQuery.class, data, DBQuery.ACTION_ID, "x")).getMessage());
			// A connection name with no configured resource fails with a VRRuntimeException that
			// names the resource.
			assertEquals("No configuration for the database resource other.", assertThrows(VRRuntimeException.class,
					() -> run(DBUpdate.class, data, "SqlStatement", "delete from line", "DatabaseConnection", "other")).getMessage());
			// A named parameter must resolve to a data element of the request. :nothing does not,
			// and the message quotes the statement.
			assertEquals("Data element nothing not found in: select 1 from dual where 1 = :nothing",
					assertThrows(IllegalArgumentException.class, () -> run(DBQuery.class, data, DBQuery.ACTION_ID, "x",
							DBQuery.SQL_STATEMENT, "select 1 from dual where 1 = :nothing", DBQuery.MAPPING, "line")).getMessage());
			// The misspelled DDL surfaces as an SQLException.
			assertThrows(SQLException.class, () -> run(DBDataDefinition.class, data, "SqlStatement", "create tabel x (y int)"));
			session.closeSession();
		}
	}

	/**
	 * putIfAbsent keeps a connection named in the parameters and otherwise uses shop.
	 */
	private static void run(Class<?> action, IContextAwareRequestData data, Object... parameters) throws Exception {
		Map<Object, Object> map = map(parameters);
		map.putIfAbsent("DatabaseConnection", "shop");
		ActionUtil.createActionInstance(action.getName()).execute(data, map);
	}

	private static int count(Connection connection) throws SQLException {
		// count(*) always returns one row, so the result of next() is not checked.
		try (ResultSet rs = connection.createStatement().executeQuery("select count(*) from line")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	/**
	 * Creates request data for Price and attaches a request of the given session, which ties the
	 * data to that session.
	 */
	private static IContextAwareRequestData newRequestData(ISession session) throws Exception {
		IContextAwareRequestData data = (IContextAwareRequestData) new SampleRuleModel().createRequestData("Price");
		data.setRequest(session.createRequest());
		return data;
	}

	/**
	 * Pairs each even-indexed key with the value after it. An odd number of arguments throws
	 * ArrayIndexOutOfBoundsException at the last key.
	 */
	private static Map<Object, Object> map(Object... keysAndValues) {
		Map<Object, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
