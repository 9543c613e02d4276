/*
 * Writes one session's statistics as indented XML to an OutputStreamWriter. persist stores the
 * session in a field and writes the output in this order: the header, the opening session tag, the
 * session's metadata and per-rule node lists, one block per request, and the closing tag. The
 * private helpers read that field and the shared depth counter. Each nested element raises the
 * counter before its children and lowers it after them. Every line goes through writeln, which
 * prefixes depth copies of the spacing string, while the public get...Tag methods only build
 * strings and write nothing.
 */
package de.ixsaza.runtime.vrinternal.statistics;

import de.ixsaza.runtime.statistics.INodeStatistics;
import de.ixsaza.runtime.statistics.IRequestStatistics;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.statistics.IStatistics;
import de.ixsaza.runtime.vrinternal.util.StatisticsUtil;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

public class StatisticsPersister {
	/**
	 * Three spaces per depth level unless setSpacing replaces it.
	 */
	private static final String DEFAULT_SPACING = "   ";
	/**
	 * Lines end with the separator of the platform running the JVM, so the same statistics produce
	 * different line endings on different systems.
	 */
	private static final String NEWLINE = System.getProperty("line.separator");
	private OutputStreamWriter streamWriter;
	// Determines the amount of indention for a line
	private String spacing = DEFAULT_SPACING;
	/**
	 * Nesting level of the next written line. persist brings it back to its starting value only
	 * when no write throws, because the decrements are plain statements and not in finally blocks.
	 */
	private int depth = 0;
	
	
	/**
	 * The session being written. persist sets it, and the private helpers read it, so they are
	 * only meaningful during a persist call.
	 */
	protected ISessionStatistics sessionStatistics;
	/* Tags */
	public final static String XML_TAG_SESSION = "session";
	public final static String XML_TAG_REQUEST = "request";
	public final static String XML_TAG_EXECUTION = "execution";
	public final static String XML_TAG_NODE = "node";

	public final static String XML_TAG_METADATA = "metadata";
	public final static String XML_TAG_METADATA_KEY = "key";
	public final static String XML_TAG_METADATA_VALUE = "value";
	
	public final static String XML_TAG_METADATA_ENTRY = "entry";
	
	
	
	/**
	 * Constructor
	 */
	public StatisticsPersister() {
		// nothing yet
	}
	
	/**
	 * Constructor
	 * @param outputStreamWriter input
	 * @throws IllegalArgumentException if <code>outputStreamWriter</code> is <code>null</code>
	 */
	public StatisticsPersister(OutputStreamWriter outputStreamWriter) {
		this();
		if (outputStreamWriter == null) throw new IllegalArgumentException("No stream writer given.");
		this.streamWriter = outputStreamWriter;
	}
	
	/**
	 * Sets the level of indention
	 * @param spacing level of indention
	 */
	public void setSpacing(int spacing) {
		// Builds a string of that many spaces. Zero or a negative value gives an empty string and
		// so no indentation; 2 with depth 3 yields six leading spaces.
		final StringBuffer strBuf = new StringBuffer();
		for (int i = 0; i < spacing; i++) {
			strBuf.append(' ');
		}
		this.spacing = strBuf.toString();
	}
	
	/**
	 * Persists a statistics object to the writer {@link #StatisticsPersister(OutputStreamWriter)}.
	 * The XML header declares UTF-8 as encoding.
	 * @param sessionStatistics session that should be persisted
	 * @throws IOException call failed
	 */
	public void persist(ISessionStatistics sessionStatistics) throws IOException {
		// Must be stored before any helper runs, because writeSession, writeRequest, openSession
		// and closeSession read this field.
		this.sessionStatistics = sessionStatistics;
		
		// The header always claims UTF-8, so the caller's writer must be created with that charset
		// for the declaration to match the written bytes.
		writeXmlHeader();
		openSession();
		writeSession();
		// Requests nest one level inside the session: request tags are written at depth 1, their
		// execution tags at depth 2 and node tags at depth 3.
		depth++;
		// This count fixes how many requests are written; writeRequest fetches the array again for
		// each index.
		final int reqCt = sessionStatistics.getRequestStatistics().length;
		for (int i = 0; i < reqCt; i++) {
			writeRequest(i);
		}
		depth--;
		closeSession();
		// Flushes but does not close, so the caller keeps the writer and closes it.
		streamWriter.flush();
	}

	/**
	 * Execution tags land at depth 1 and node tags at depth 2, because persist has not raised
	 * depth yet when this runs.
	 */
	private void writeSession() throws IOException {
		final Iterator calledRules = sessionStatistics.getAllRulesCalled().iterator();
		
		writeMetaData(sessionStatistics);
		
		depth++;
		while (calledRules.hasNext()) {
			final String modelPath = (String) calledRules.next();
			final Collection allAffectedNodeStatistics = sessionStatistics.getAllAffectedNodeStatistics(modelPath);
			
			// if no NodeStatistics exists for the given path - skip it
			if (allAffectedNodeStatistics == null) continue;
			
			
			final Iterator nodeStatisticsIt = allAffectedNodeStatistics.iterator();
			
			writeln(getOpenExecutionTag(modelPath));
			
			depth++;
			while (nodeStatisticsIt.hasNext()) {
				final INodeStatistics nodeStatistics = (INodeStatistics) nodeStatisticsIt.next();
				writeln(getNodeTag(nodeStatistics));
			}
			depth--;
			
			writeln(getCloseExecutionTag(modelPath));
		}
		depth--;
	}
	
	/**
	 * Writes nothing, not even an empty metadata element, when the map is empty. Otherwise the
	 * metadata element sits one level deeper than the caller's depth, each entry one level deeper
	 * again, and its key and value lines one more. Keys and values are cast to String, so other
	 * types throw ClassCastException.
	 */
	private void writeMetaData(IStatistics statistics) throws IOException {
		final Map metaData = statistics.getMetaData();
		if (metaData.size() > 0) {
			depth++;
			writeln(getOpenMetaDataTag(statistics));
			final Iterator metaDataIt = metaData.entrySet().iterator();
			while (metaDataIt.hasNext()) {
				final Map.Entry mapEntry = (Map.Entry) metaDataIt.next();
				depth++;
				writeln(getMetaDataOpeningTag());
				depth++;
				writeMetaData((String) mapEntry.getKey(), (String) mapEntry.getValue());
				depth--;
				writeln(getMetaDataClosingTag());
				depth--;
			}	
			writeln(getCloseMetaDataTag(statistics));
			depth--;
		}
	}

	private String getMetaDataClosingTag() {
		return "</" + XML_TAG_METADATA_ENTRY + ">";
	}

	private String getMetaDataOpeningTag() {
		return "<" + XML_TAG_METADATA_ENTRY + ">";
	}

	/**
	 * Key and value go on separate lines, each XML-escaped. With commons-lang3 a null key or value
	 * escapes to null, and StringBuffer appends it as the text null.
	 */
	private void writeMetaData(String key, String value) throws IOException {
		StringBuffer keyBuf = new StringBuffer();
		keyBuf.append('<').append(XML_TAG_METADATA_KEY).append('>');
		keyBuf.append(StringEscapeUtils.escapeXml(key));
		keyBuf.append("</").append(XML_TAG_METADATA_KEY).append('>');
		
		writeln(keyBuf.toString());
		
		StringBuffer valBuf = new StringBuffer();
		valBuf.append('<').append(XML_TAG_METADATA_VALUE).append('>');
		valBuf.append(StringEscapeUtils.escapeXml(value));
		valBuf.append("</").append(XML_TAG_METADATA_VALUE).append('>');
		
		writeln(valBuf.toString());
	}

	public String getCloseMetaDataTag(IStatistics statistics) {
		return "</" + XML_TAG_METADATA + ">";
	}

	public String getOpenMetaDataTag(IStatistics statistics) {
		return "<" + XML_TAG_METADATA + ">";
	}

	/**
	 * session_name appears only for a non-null name, while every other attribute is always
	 * written. Counts, times, level and flag are appended unescaped, giving for example
	 * created_requests="3".
	 */
	public String getOpenSessionTag(ISessionStatistics statistics) {
		final StringBuffer strBuf = new StringBuffer();
		
		strBuf.append("<");
		strBuf.append(XML_TAG_SESSION);
		
		final String sessionName = statistics.getSessionName();
		
		if (sessionName != null) {
			strBuf.append(" session_name=\"");
			strBuf.append(StringEscapeUtils.escapeXml(sessionName));
			strBuf.append("\"");
		}
		
		strBuf.append(" created_requests=\"");
		strBuf.append(statistics.getCreatedRequestCount());
		strBuf.append("\" started_requests=\"");
		strBuf.append(statistics.getStartedRequestCount());
		strBuf.append("\" start=\"");
		strBuf.append(statistics.getSessionStartTime());
		strBuf.append("\" end=\"");
		strBuf.append(statistics.getSessionEndTime());
		strBuf.append("\" statistics_level=\"");
		strBuf.append(statistics.getStatisticsLevel());
		strBuf.append("\" entrypath=\"");
		// The entry path is the only other string attribute, so it is the only other one escaped.
		// A null path is written as entrypath="null".
		strBuf.append(StringEscapeUtils.escapeXml(statistics.getFirstEntryPath()));
		strBuf.append("\" node_time_nano=\"");
		strBuf.append(statistics.isNanoTimeMode());
		strBuf.append("\">");
		
		return strBuf.toString();
	}
	
	public String getXmlHeader() {
		StringBuffer header = new StringBuffer();
		header.append("<?xml version=\"1.0\" encoding=\"");
		header.append("UTF-8");
		header.append("\"?>");
		
		return header.toString();
	}
	
	/**
	 * Same attributes as the session tag without the counts and the nano flag, plus index.
	 * request_name is omitted when null.
	 */
	public String getOpenRequestTag(IRequestStatistics reqStat) {
		final StringBuffer strBuf = new StringBuffer();
		strBuf.append("<").append(XML_TAG_REQUEST).append(' ');
		
		final String requestName = reqStat.getRequestName();
		if (requestName != null) {
			strBuf.append("request_name=\"").append(StringEscapeUtils.escapeXml(requestName)).append("\" ");
		}
		
		strBuf.append("start=\"").append(reqStat.getRequestStartTime()).append("\" ");
		strBuf.append("end=\"").append(reqStat.getRequestEndTime()).append("\" ");
		strBuf.append("statistics_level=\"").append(reqStat.getStatisticsLevel()).append("\" ");
		strBuf.append("entrypath=\"").append(StringEscapeUtils.escapeXml(reqStat.getFirstEntryPath())).append("\" ");
		strBuf.append("index=\"").append(reqStat.getIndex()).append('\"');

		strBuf.append('>');
		return strBuf.toString();
	}
	
	public String getCloseRequestTag(IRequestStatistics reqStat) {
		return "</" + XML_TAG_REQUEST +">";
	}

	/**
	 * Self-closing element for one node. Its values are appended as they are, without escaping.
	 */
	public String getNodeTag(INodeStatistics nodeStatistics) {
		final StringBuffer strBuf = new StringBuffer();
		strBuf.append('<').append(XML_TAG_NODE).append(' ');
		strBuf.append("id=\"").append(nodeStatistics.getId()).append("\" ");
		strBuf.append("visits=\"").append(nodeStatistics.getVisits()).append("\" ");
		strBuf.append("min=\"").append(nodeStatistics.getMinTime()).append("\" ");
		strBuf.append("max=\"").append(nodeStatistics.getMaxTime()).append("\" ");
		strBuf.append("overall=\"").append(nodeStatistics.getOverallTime()).append('\"');
		strBuf.append("/>");
		
		return strBuf.toString();
	}
	
	public String getCloseSessionTag(ISessionStatistics sessionStatistics) {
		return "</" + XML_TAG_SESSION + ">";
	}
	
	/**
	 * Writes the request element, then its metadata at one level deeper through writeMetaData.
	 * After that it writes one execution element with its node tags for each rule path.
	 */
	private void writeRequest(int requestIndex) throws IOException {
		final IRequestStatistics reqStat = sessionStatistics.getRequestStatistics()[requestIndex];
		writeln(getOpenRequestTag(reqStat));
		
		// persist metaData
		writeMetaData(reqStat);
		
		final Iterator calledRules = reqStat.getAllRulesCalled().iterator();

		// increase spacing
		depth++;
		
		while (calledRules.hasNext()) {
			final String modelPath = (String) calledRules.next();
			// There is no null check here, unlike writeSession. RequestStatisticsValues returns an
			// empty collection for an unknown path, which yields an execution element with no
			// nodes.
			final Iterator nodeStatisticsIt = reqStat.getAllAffectedNodeStatistics(modelPath).iterator();
			
			writeln(getOpenExecutionTag(modelPath));

			depth++;
			while (nodeStatisticsIt.hasNext()) {
				final INodeStatistics nodeStatistics = (INodeStatistics) nodeStatisticsIt.next();
				writeln(getNodeTag(nodeStatistics));
			}
			depth--;
			
			writeln(getCloseExecutionTag(modelPath));
		}
		
		depth--;

		writeln(getCloseRequestTag(reqStat));
	}

	/**
	 * Splits the path through StatisticsUtil into a model attribute and a rule attribute, and
	 * escapes both.
	 */
	public String getOpenExecutionTag(String modelPath) {
		final StringBuffer strBuf = new StringBuffer("<");
		strBuf.append(XML_TAG_EXECUTION);
		strBuf.append(" model=\"");
		strBuf.append(StringEscapeUtils.escapeXml(StatisticsUtil.getModelName(modelPath)));
		strBuf.append("\" rule=\"");
		strBuf.append(StringEscapeUtils.escapeXml(StatisticsUtil.removeModelName(modelPath).toString()));
		strBuf.append("\">");
		
		return strBuf.toString();
	}

	public String getCloseExecutionTag(String modelPath) {
		return "</" + XML_TAG_EXECUTION + ">";
	}

	private void openSession() throws IOException {
		writeln(getOpenSessionTag(sessionStatistics));
	}
	
	private void closeSession() throws IOException {
		writeln(getCloseSessionTag(sessionStatistics));
	}
	
	private void writeXmlHeader() throws IOException {
		writeln(getXmlHeader());
	}

	/**
	 * Writes a string to the stream writer
	 * @param string input
	 * @throws IOException failure during write
	 */
	private void write(String string) throws IOException {
		this.streamWriter.write(string);
	}

	/**
	 * Writes a string plus a new line to the stream writer
	 * @param string input
	 * @throws IOException failure during write
	 */
	private void writeln(String string) throws IOException {
		// Indentation is computed per line from the current depth, so depth must be adjusted
		// before the call, not after.
		write(getIndentionString());
		write(string);
		write(NEWLINE);
	}

	/**
	 * @return spacer for given depth using {@link #spacing}
	 */
	private String getIndentionString() {
		// Concatenates depth copies of spacing; depth 0 gives no indentation.
		final StringBuffer strBuf = new StringBuffer();
		for (int i = 0; i < depth; i++) {
			strBuf.append(spacing);
		}
		return strBuf.toString();
	}

}
