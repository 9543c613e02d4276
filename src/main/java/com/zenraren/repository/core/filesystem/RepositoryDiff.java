/*
 * For every release found on the file system, compares the model projects read directly from disk
 * with those the repository lists, and publishes the outcome as artifact events.
 * buildAndProcessDifferences first refills three lists, matched by coordinate: projects only
 * listed, projects only on disk, and projects listed with a newer creation time. It then emits one
 * added, removed or modified event per entry. The lists are instance state, cleared at the start
 * of each build. Events go to a multicast sink whose flux is shared through eventPublisher.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.ArtifactModifiedEvent;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Sinks;

public class RepositoryDiff {

	private static final Logger LOG = LogManager.getLogger(RepositoryDiff.class);

	private final ReleaseRepositoryFileSystem repository;

	private final List<ModelProjectReleaseValue> onlyRemote = new ArrayList<>();
	private final List<ModelProjectReleaseValue> onlyLocal  = new ArrayList<>();
	private final List<ModelProjectReleaseValue> updated    = new ArrayList<>();

	private final Sinks.Many<ArtifactModifiedEvent> sink;
	private final Flux<ArtifactModifiedEvent> eventStream;

	public RepositoryDiff(ReleaseRepositoryFileSystem repository) {
		this.repository = repository;
		this.sink = Sinks.many().multicast().onBackpressureBuffer();
		// autoConnect(0) connects the published flux to the sink at construction, so all
		// subscribers share that single connection; name and metrics label the stream for
		// Reactor's metrics.
		this.eventStream = sink.asFlux()
				.name("flux.repository-diff.events")
				.metrics()
				.publish().autoConnect(0);
	}

	public void buildAndProcessDifferences() {
		buildDifferences();
		processDifferences();
	}

	private void buildDifferences() {
		onlyRemote.clear();
		onlyLocal.clear();
		updated.clear();

		final List<ModelProjectReleaseValue> localModelProjectReleases = new ArrayList<>();
		final List<ModelProjectReleaseValue> remoteModelProjectReleases = new ArrayList<>();

		// toStream blocks until each per-release publisher completes, so building the differences
		// runs synchronously on the calling thread.
		repository
				.readReleasesFromFileSystem(null)
				.forEach(releaseIdentifier -> {
					localModelProjectReleases.addAll(
							repository
									.readModelProjectsFromFileSystem(releaseIdentifier)
									.toStream()
									.collect(Collectors.toList())
					);
					remoteModelProjectReleases.addAll(
							Flux.from(repository.listReleaseModelProjects(releaseIdentifier))
									.toStream()
									.collect(Collectors.toList())
					);
				});

		remoteModelProjectReleases.forEach(remoteModelProjectRelease -> {
			// Matching is a linear search by coordinate that takes the first hit, so with
			// duplicate coordinates only the first local entry is compared.
			final int index = indexOfModelProject(remoteModelProjectRelease, localModelProjectReleases);
			if (index >= 0) {
				// A match counts as updated only when the listed createdAt is strictly later than
				// the one on disk; one second later counts, while an equal or earlier time records
				// nothing. Both strings must parse as ISO-8601 instants.
				if (Instant.parse(remoteModelProjectRelease.getCreatedAt()).isAfter(Instant.parse(localModelProjectReleases.get(index).getCreatedAt()))) {
					updated.add(remoteModelProjectRelease);
				}
			} else {
				onlyRemote.add(remoteModelProjectRelease);
			}
		});

		// Local entries with no listed counterpart form the removed set.
		onlyLocal.addAll(localModelProjectReleases.stream()
				.filter(localModelProjectRelease -> indexOfModelProject(localModelProjectRelease, remoteModelProjectReleases) == -1)
				.collect(Collectors.toList())
		);
	}

	/**
	 * Removals are emitted before additions and updates; each event carries the typed coordinate
	 * and null as its third argument.
	 */
	private void processDifferences() {
		onlyLocal.forEach(modelProjectReleaseValue -> {
			LOG.debug("Model project removed: {}", modelProjectReleaseValue.getCoordinate());
			checkEmitResult(
					sink.tryEmitNext(new ArtifactModifiedEvent(ArtifactModifiedEvent.ModificationType.ARTIFACT_REMOVED, modelProjectReleaseValue.typedCoordinate(), null)),
					ArtifactModifiedEvent.ModificationType.ARTIFACT_REMOVED,
					modelProjectReleaseValue.getCoordinate());
		});
		onlyRemote.forEach(modelProjectReleaseValue -> {
			LOG.debug("Model project added: {}", modelProjectReleaseValue.getCoordinate());
			checkEmitResult(
					sink.tryEmitNext(new ArtifactModifiedEvent(ArtifactModifiedEvent.ModificationType.ARTIFACT_ADDED, modelProjectReleaseValue.typedCoordinate(), null)),
					ArtifactModifiedEvent.ModificationType.ARTIFACT_ADDED,
					modelProjectReleaseValue.getCoordinate());
		});
		updated.forEach(modelProjectReleaseValue -> {
			LOG.debug("Model project updated: {} {}", modelProjectReleaseValue.getCoordinate(), modelProjectReleaseValue.getCreatedAt());
			checkEmitResult(
					sink.tryEmitNext(new ArtifactModifiedEvent(ArtifactModifiedEvent.ModificationType.ARTIFACT_MODIFIED, modelProjectReleaseValue.typedCoordinate(), null)),
					ArtifactModifiedEvent.ModificationType.ARTIFACT_MODIFIED,
					modelProjectReleaseValue.getCoordinate());
		});
	}

	void checkEmitResult(Sinks.EmitResult emitResult, ArtifactModifiedEvent.ModificationType modificationType, Coordinate coordinate) {
		// A rejected emission is only logged; the event is dropped and processing continues with
		// the next entry.
		if (emitResult.isFailure()) {
			LOG.warn("Emission of next ArtifactModifiedEvent '{}' failed for '{}' with emit result: {}", modificationType, coordinate, emitResult);
		}
	}

	/**
	 * Provides the publisher for artifact modified events based on the repository diff.
	 *
	 * @return the publisher for artifact modified events
	 */
	public Flux<ArtifactModifiedEvent> eventPublisher() {
		return eventStream;
	}

	/**
	 * Returns -1 when no entry shares the coordinate.
	 */
	private int indexOfModelProject(ModelProjectReleaseValue modelProjectReleaseValue, List<ModelProjectReleaseValue> list) {
		for (int i = 0; i < list.size(); i++) {
			if (modelProjectReleaseValue.getCoordinate().equals(list.get(i).getCoordinate())) return i;
		}
		return -1;
	}
}
