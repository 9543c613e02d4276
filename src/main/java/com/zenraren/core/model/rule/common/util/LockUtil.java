/*
 * Runs a Supplier or Runnable under one ReentrantReadWriteLock, shared among readers through read
 * and exclusive through write. Unlocking happens in finally, so an exception from the body still
 * releases the lock. Each instance owns its own lock pair.
 */
package com.zenraren.core.model.rule.common.util;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Supplier;

public class LockUtil {
  private final Lock read, write;

  public LockUtil() {
    ReadWriteLock rw = new ReentrantReadWriteLock();
    read = rw.readLock();
    write = rw.writeLock();
  }

  public <T> T read( Supplier<T> execution ) {
    read.lock();
    try {
      return execution.get();
    } finally {
      read.unlock();
    }
  }

  /**
   * A thread already inside read blocks forever here, since ReentrantReadWriteLock does not
   * upgrade a read lock to a write lock.
   */
  public <T> T write( Supplier<T> execution ) {
    write.lock();
    try {
      return execution.get();
    } finally {
      write.unlock();
    }
  }

  public void read( Runnable execution ) {
    read.lock();
    try {
      execution.run();
    } finally {
      read.unlock();
    }
  }

  public void write( Runnable execution ) {
    write.lock();
    try {
      execution.run();
    } finally {
      write.unlock();
    }
  }
}
