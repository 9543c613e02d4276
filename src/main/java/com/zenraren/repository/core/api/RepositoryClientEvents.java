package com.zenraren.repository.core.api;

import lombok.Value;

/**
 * Events of the repository client, sent on the event bus address {@code core.client.repository.reconnect}.
 */
public final class RepositoryClientEvents {

  /**
   * Holds only nested event types and is never instantiated.
   */
  private RepositoryClientEvents() {
  }

  /**
   * The remote repository server at the base url is online (again).
   */
  @Value
  public static class RemoteConnectionReconnectedEvent {
    String baseUrl;
    int status;
  }
}
