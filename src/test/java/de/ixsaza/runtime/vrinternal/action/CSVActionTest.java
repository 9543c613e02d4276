/*
 * Exercises the CSV write and read actions in a round trip, then their error paths. The write
 * action is defined on a request, configured through initFunctional and fed rows through execute.
 * The test reads the file only after closing the session, which also reaches the writer through
 * the registered ActionSessionListenerAdapter. The read action registers a named data source on
 * the request data, and NextFunction.next advances it by one row per call.
 */
package de.ixsaza.runtime.vrinternal.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.SampleRuleModel;
import de.ixsaza.runtime.action.ActionUtil;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.action.csvread.CSVReadAction;
import de.ixsaza.runtime.vrinternal.action.csvwrite.CSVWriteAction;
import de.ixsaza.runtime.vrinternal.functions.NextFunction;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CSVActionTest {

	@Test
	void csvFileIsWrittenAndReadBack(@TempDir File dir) throws Exception {
		String file = new File(dir, "lines.csv").getPath();

		ISession session = RuleSessionFactory.createSession();
		IContextAwareRequestData data = newRequestData(session);
		IAction writer = session.createRequest()
				.createActionDefinition("write", CSVWriteAction.class.getName(), null, SampleRuleModel.class).getActionInstance();
		// Header cells and header order are maps keyed by column number. Per the expected text,
		// the name column comes before amount, and LF ends every line with a single \n.
		writer.initFunctional(map(CSVWriteAction.FILENAME, file, CSVWriteAction.DELETE, true, CSVWriteAction.LINE_SEPARATOR, "LF",
				CSVWriteAction.HEADER_ROW, map(1, "name", 2, "amount"), CSVWriteAction.HEADER_ORDER, map(1, 0, 2, 1)));
		session.addSessionListener(new ActionSessionListenerAdapter(writer));
		// The value holds the separator ; and quotes, so the expected output wraps it in quotes
		// and doubles each inner quote. Ann; "A" is written as "Ann; ""A""". The BigDecimal 10.5
		// and the int 3 appear as plain 10.5 and 3.
		writer.execute(data, map(CSVWriteAction.ROW, map(1, "Ann; \"A\"", 2, new BigDecimal("10.5"))));
		writer.execute(data, map(CSVWriteAction.ROW, map(1, "Bob", 2, 3)));
		session.closeSession();
		assertEquals("name;amount\n\"Ann; \"\"A\"\"\";10.5\nBob;3\n", new String(Files.readAllBytes(new File(file).toPath()), "UTF-8"));

		session = RuleSessionFactory.createSession();
		data = newRequestData(session);
		IAction reader = ActionUtil.createActionInstance(CSVReadAction.class.getName());
		session.addSessionListener(new ActionSessionListenerAdapter(reader));
		reader.execute(data, map(CSVReadAction.DATASOURCE_ID, "lines", CSVReadAction.FILENAME, file,
				CSVReadAction.TARGET_DATA_OBJECT, "line", CSVReadAction.USE_HEADER_LINE_AS_COLUMN_NAMES, true));
		// The Line object is fetched once, before the loop. Each next call must refill this same
		// instance, or the loop would read the same values every time.
		SampleRuleModel.Line line = ((SampleRuleModel.PriceRequestData) data).context.getLine();
		List<String> read = new ArrayList<>();
		// next returns false after the last row, so the loop stops after two rows.
		while (NextFunction.next("lines", data)) {
			read.add(line.getName() + "=" + line.getAmount());
		}
		session.closeSession();
		assertEquals(List.of("Ann; \"A\"=10.5", "Bob=3"), read);
	}

	@Test
	void csvErrorsAreReported(@TempDir File dir) throws Exception {
		ISession session = RuleSessionFactory.createSession();
		IContextAwareRequestData data = newRequestData(session);
		File file = new File(dir, "bad.csv");
		// The header declares an amount column whose only value, lots, is not a number. execute
		// itself does not throw; the test expects the error from the first next call.
		Files.write(file.toPath(), "amount\nlots\n".getBytes("UTF-8"));
		new CSVReadAction().execute(data, map(CSVReadAction.DATASOURCE_ID, "bad", CSVReadAction.FILENAME, file.getPath(),
				CSVReadAction.TARGET_DATA_OBJECT, "line", CSVReadAction.USE_HEADER_LINE_AS_COLUMN_NAMES, true));
		assertThrows(VRRuntimeException.class, () -> NextFunction.next("bad", data));
		// The message for an unknown data source names Sample/DataContext and then the id that was
		// asked for.
		assertEquals("No such data source: Sample/DataContext:none",
				assertThrows(RuntimeException.class, () -> NextFunction.next("none", data)).getMessage());
		assertThrows(VRRuntimeException.class, () -> ActionUtil.createActionInstance("no.such.Action"));
	}

	private static IContextAwareRequestData newRequestData(ISession session) throws Exception {
		// Creates Price request data bound to a new request of the given session, so each half of
		// the round trip works on its own session.
		IContextAwareRequestData data = (IContextAwareRequestData) new SampleRuleModel().createRequestData("Price");
		data.setRequest(session.createRequest());
		return data;
	}

	/**
	 * Builds a map from alternating keys and values. With an odd count, the last key has no value,
	 * and reading it throws ArrayIndexOutOfBoundsException.
	 */
	private static Map<Object, Object> map(Object... keysAndValues) {
		Map<Object, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
