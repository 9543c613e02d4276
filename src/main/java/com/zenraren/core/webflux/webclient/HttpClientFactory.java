package com.zenraren.core.webflux.webclient;

import java.time.Duration;
import java.util.function.Consumer;

import io.netty.channel.ChannelOption;
import reactor.netty.http.client.HttpClient;
import reactor.netty.tcp.SslProvider;

/**
 * Creates the netty http clients of the reactive web clients.
 */
public final class HttpClientFactory {

  private HttpClientFactory() {
  }

  /**
   * @param sslProvider       used for https urls
   * @param connectionTimeout timeout to establish a connection
   * @param connectionState   told true when a connection is established and false when it is closed
   */
  public static HttpClient createNettyClient(SslProvider sslProvider, Duration connectionTimeout, Consumer<Boolean> connectionState) {
    return HttpClient.create()
        .secure(sslProvider)
        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, (int) connectionTimeout.toMillis())
        .doOnConnected(connection -> connectionState.accept(true))
        .doOnDisconnected(connection -> connectionState.accept(false));
  }
}
