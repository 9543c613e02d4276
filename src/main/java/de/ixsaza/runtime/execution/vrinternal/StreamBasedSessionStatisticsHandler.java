/*
 * Writes each session statistics object to the OutputStreamWriter given at construction, using
 * StatisticsPersistenceUtil. When that writer is null, handleStatistics does nothing and the
 * statistics are dropped.
 */
package de.ixsaza.runtime.execution.vrinternal;

import de.ixsaza.runtime.execution.ISessionStatisticsHandler;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.statistics.StatisticsPersistenceUtil;

import java.io.OutputStreamWriter;

public class StreamBasedSessionStatisticsHandler implements ISessionStatisticsHandler {

	private OutputStreamWriter statisticsWriter;

	public StreamBasedSessionStatisticsHandler(OutputStreamWriter statisticsWriter) {
		this.statisticsWriter = statisticsWriter;
	}

	@Override
	public void handleStatistics(ISessionStatistics statistics) throws Exception {
		if (statisticsWriter != null) {
			StatisticsPersistenceUtil.persistStatistics(statistics, statisticsWriter);
		}

	}

}
