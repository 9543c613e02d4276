package com.zenraren.core.webflux.webclient;

import com.zenraren.core.common.function.Suppliers;

import java.time.Duration;
import java.util.function.Supplier;

import reactor.netty.tcp.SslProvider;

/**
 * SSL settings of the reactive http clients: the JDK's default trust store.
 */
public final class SslSupport {

  public static final Duration DEFAULT_CONNECTION_TIMEOUT = Duration.ofSeconds(10);

  /** built once, on first use */
  public static final Supplier<SslProvider> PROVIDER = Suppliers.memoize(SslProvider::defaultClientProvider);

  private SslSupport() {
  }
}
