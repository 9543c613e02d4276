/*
 * Checks that a directory watcher reports files created after a directory is subscribed, and not
 * files that were already there.
 */
package com.zenraren.core.common.io;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenraren.core.common.io.ReactiveDirectoryWatcher.DirectoryWatcherEvent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import reactor.core.Disposable;

class ReactiveDirectoryWatcherTest {

	@Test
	void directoryWatchedAfterStartReportsOnlyNewFiles(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("existing.txt"), "existing");
		ReactiveDirectoryWatcher watcher = new ReactiveDirectoryWatcher(Duration.ofSeconds(1));
		watcher.start();
		// The test thread reads this list while the subscription adds to it, hence a copy-on-write
		// list.
		List<Path> paths = new CopyOnWriteArrayList<>();
		Disposable watching = watcher.watchDirectory(dir).map(DirectoryWatcherEvent::getPath).subscribe(paths::add);
		try {
			Files.writeString(dir.resolve("new.txt"), "new");
			// Polls at most 100 times with 50 millisecond pauses, about five seconds in all, and
			// stops as soon as the new file shows up.
			for (int i = 0; i < 100 && !paths.contains(dir.resolve("new.txt")); i++) {
				Thread.sleep(50);
			}

			assertThat(paths).contains(dir.resolve("new.txt")).doesNotContain(dir.resolve("existing.txt"));
		} finally {
			// The subscription is disposed before the watcher is stopped, and this also happens
			// when an assertion fails.
			watching.dispose();
			watcher.stop();
		}
	}
}
