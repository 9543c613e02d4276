package com.zenraren.core.model.rule.common.status;

import java.util.Objects;

import org.eclipse.core.runtime.IStatus;

/**
 * Identifies a kind of status by its plugin and code; equal keys identify the same kind.
 */
public final class StatusKey {

  private final String plugin;

  private final int code;

  public StatusKey( String plugin, int code ) {
    this.plugin = plugin;
    this.code = code;
  }

  /**
   * A status matches on plugin id and code only. A null plugin matches only a status whose plugin
   * is also null, and severity and message are ignored.
   */
  public boolean identifies( IStatus status ) {
    return Objects.equals( plugin, status.getPlugin() ) && code == status.getCode();
  }

  @Override
  public boolean equals( Object obj ) {
    if( !(obj instanceof StatusKey) ) {
      return false;
    }
    StatusKey other = (StatusKey) obj;
    return Objects.equals( plugin, other.plugin ) && code == other.code;
  }

  @Override
  public int hashCode() {
    return Objects.hash( plugin, code );
  }

}
