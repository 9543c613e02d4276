/*
 * Calls the runtime's date, local date, time, collection, enumeration, string, string list,
 * arithmetic, file and type conversion functions directly. It checks their results and their error
 * messages. Only the currentDate check goes through a session, whose user object supplies the
 * date.
 */
package de.ixsaza.runtime.vrinternal.functions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.SampleRuleModel;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.types.TypeProducerRegistry;
import de.ixsaza.runtime.vrinternal.util.vr3.StringUtil;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class FunctionsTest {

	@Test
	void functionsGiveTheirResults() throws Exception {
		// Months count from 1, so this is 5 March 2024.
		Date march5 = DateFunctions.date(2024, 3, 5);
		assertEquals(march5, DateFunctions.date("#2024-03-05#"));
		// A raw millisecond value with the local time zone offset subtracted still yields the same
		// calendar day.
		assertEquals(march5, DateFunctions.date(march5.getTime() - TimeFunctions.getTimeZoneOffsetMillis()));
		// 31 January plus one month clamps to 29 February in the leap year 2024; the LocalDate
		// variant below does the same.
		assertEquals(DateFunctions.date(2024, 2, 29), DateFunctions.addMonths(DateFunctions.date(2024, 1, 31), 1));
		// The later date comes first: 31 days of January, 29 of February and 4 of March give 64.
		assertEquals(64, DateFunctions.diffDays(march5, DateFunctions.date(2024, 1, 1)));
		assertEquals(2.0, DateFunctions.diffMonths(DateFunctions.date(2024, 3, 1), DateFunctions.date(2024, 1, 1)));
		assertEquals(2, DateFunctions.weekDay(march5)); // Tuesday, counted from Monday
		assertEquals(Calendar.TUESDAY, DateFunctions.dayOfWeek(march5));
		assertEquals("05.03.2024", DateFunctions.formatDate(march5, "dd.MM.yyyy"));
		// Two dates an hour apart on the same day still count as equal.
		assertTrue(DateFunctions.equals(march5, new Date(march5.getTime() + 3600_000)));
		assertTrue(DateFunctions.lessThan(DateFunctions.date(2024, 3, 4), march5));
		// 30 February is rejected rather than rolled over to March.
		assertFalse(DateFunctions.isDate("2024-02-30"));
		assertEquals(LocalDate.of(2024, 2, 29), LocalDateFunctions.addMonths(LocalDate.of(2024, 1, 31), 1));

		ISession session = RuleSessionFactory.createSession();
		// Request data of the sample model's Price rule, given a request of this session so
		// currentDate can reach the session.
		IContextAwareRequestData data = (IContextAwareRequestData) new SampleRuleModel().createRequestData("Price");
		data.setRequest(session.createRequest());
		// The date is stored under the key currentDate(), and currentDate returns it instead of
		// today.
		session.putUserObject("currentDate()", march5);
		assertEquals(march5, DateFunctions.currentDate(data));

		List<Integer> list = CollectionFunctions.add(Arrays.asList(1, 2), Arrays.asList(2, 3));
		assertEquals(Arrays.asList(1, 2, 2, 3), list);
		list.set(5, 9); // rule model lists grow
		// Setting index 5 on four elements pads index 4 with null.
		assertEquals(Arrays.asList(1, 2, 2, 3, null, 9), list);
		assertEquals(Arrays.asList(1, 3), CollectionFunctions.subtract(Arrays.asList(1, 2, 3), Arrays.asList(2)));
		assertEquals(new LinkedHashSet<>(Arrays.asList(2)), CollectionFunctions
				.intersection(new LinkedHashSet<>(Arrays.asList(1, 2)), new LinkedHashSet<>(Arrays.asList(2, 3))));
		// in also accepts a primitive int array.
		assertTrue(CollectionFunctions.in(2, new int[] { 1, 2 }));
		assertFalse(CollectionFunctions.in("c", Arrays.asList("a", "b")));

		assertEquals(TimeUnit.SECONDS, EnumerationFunctions.getLiteralByName("SECONDS", TimeUnit.class));
		assertEquals("aXbc", StringFunctions.insert("abc", 2, "X"));
		assertEquals(3.0, ArithmeticFunctions.log(8, 2), 1e-9);
		// 1.00 divided by 3 comes out as 0.33, with the two decimals of the dividend.
		assertEquals(new BigDecimal("0.33"), ArithmeticFunctions.divide(new BigDecimal("1.00"), new BigDecimal(3)));
	}

	@Test
	void stringListsKeepTheirElementsAndSeparator() {
		// Positions count from 1 and insert before that element: position 1 of a gives x,a, and
		// position 3 of a,b,b gives a,b,x,b.
		assertEquals("x,a", StringListFunctions.insertInStringList("a", ",", "x", 1));
		assertEquals("a,b,x,b", StringListFunctions.insertInStringList("a,b,b", ",", "x", 3));
		// Removing the only element leaves an empty string.
		assertEquals("", StringListFunctions.removeFromStringList("a", ",", 1));
		// Separators may be longer than one character; removing element 2 joins the rest with the
		// same separator.
		assertEquals("a; c", StringListFunctions.removeFromStringList("a; b; c", "; ", 2));
		assertEquals("b", StringListFunctions.stringListElement("a; b; c", "; ", 2));
		assertEquals("b;c", StringListFunctions.unionOfStringLists("b", "c", ";"));
		// Adding to an empty list gives no leading separator.
		assertEquals("x", StringListFunctions.addToStringList("", ",", "x"));
	}

	@Test
	void tabbedFileLookupsPassOverBlankAndShortRows(@TempDir Path dir) throws Exception {
		// The file holds a header row, a blank row, a one-column row and one full row, separated
		// by tabs.
		String file = Files.writeString(dir.resolve("prices.txt"), "id\tname\n\nx\n7\tSeven\n").toString();

		assertTrue(FileFunctions.existsElementInFile(file, "name", "Seven"));
		assertFalse(FileFunctions.existsElementInFile(file, "name", "Eight"));
		// The whole matching row comes back, with its fields still joined by tabs.
		assertEquals("7\tSeven", FileFunctions.getRecordsFromFile(file, "name", "Seven"));
	}

	@Test
	void otherObjectsConvertToLongByTheirText() {
		// The producer for long accepts a StringBuilder through its text 42.
		assertEquals(42L, TypeProducerRegistry.getProducer(long.class).produce(new StringBuilder("42")));
	}

	@Test
	void replacingAnEmptyPartLeavesTheTextAsItIs() {
		// The preemptive timeout fails the test after 5 seconds if replaceAll with an empty search
		// part does not return.
		assertEquals("abc", assertTimeoutPreemptively(Duration.ofSeconds(5), () -> StringUtil.replaceAll("abc", "", "")));
	}

	@Test
	void functionsRejectWhatTheyCheck() {
		assertMessage("Function addDays: the value must not be null.", () -> DateFunctions.addDays(null, 1));
		assertMessage("Function addDays: the value must not be null.", () -> LocalDateFunctions.addDays(null, 1));
		assertMessage("Invalid date format: 05.03.2024", () -> DateFunctions.date("05.03.2024"));
		// 2023 is not a leap year, so 29 February is invalid for both date kinds.
		assertMessage("Invalid date: 2023, 2, 29", () -> DateFunctions.date(2023, 2, 29));
		assertMessage("Invalid date: 2023, 2, 29", () -> LocalDateFunctions.date(2023, 2, 29));
		assertMessage("Function Insert(Text;Index;InsertText): invalid index 9.", () -> StringFunctions.insert("abc", 9, "x"));
		assertMessage("Illegal argument of logarithm: -1.0", () -> ArithmeticFunctions.log(-1, 2));
		assertMessage("Class java.util.concurrent.TimeUnit has no constant NOPE.",
				() -> EnumerationFunctions.getLiteralByName("NOPE", TimeUnit.class));
		// Only the start of the time message is fixed.
		assertTrue(assertThrows(RuntimeException.class, () -> TimeFunctions.time("25:00:00")).getMessage()
				.startsWith("Invalid time format"));
		// The one-argument log rejects 0 with VRRuntimeException.
		assertThrows(VRRuntimeException.class, () -> ArithmeticFunctions.log(0));
	}

	/**
	 * Fails unless the call throws a RuntimeException, or a subclass, with exactly this message.
	 */
	private static void assertMessage(String expected, Executable executable) {
		assertEquals(expected, assertThrows(RuntimeException.class, executable).getMessage());
	}
}
