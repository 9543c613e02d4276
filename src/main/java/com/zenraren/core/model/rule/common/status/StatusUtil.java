/*
 * Static helpers that walk an Eclipse IStatus tree depth-first, treating each multi-status only as
 * a container of children and acting on its leaf statuses. Each public tree method starts a
 * recursive private collector with a fresh collection, so the helpers share no state and can be
 * called in any order. findMostSevereStatus instead scans a flat collection.
 */
package com.zenraren.core.model.rule.common.status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public final class StatusUtil {

  private StatusUtil() {
  }

  /**
   * Returns one key per distinct plugin id and code pair among the leaves, in first-seen order;
   * the LinkedHashSet drops any key equal to one already collected.
   */
  public static StatusKey[] getStatusHandlerKeys( IStatus status ) {
    LinkedHashSet<StatusKey> keys = new LinkedHashSet<>();
    collectStatusKeys( keys, status );
    return keys.toArray( new StatusKey[keys.size()] );
  }

  private static void collectStatusKeys( Collection<StatusKey> keys, IStatus status ) {
    if( status.isMultiStatus() ) {
      for( IStatus children : status.getChildren() ) {
        collectStatusKeys( keys, children );
      }
    } else {
      // Only leaves produce keys, so a multi-status never contributes its own plugin and code.
      keys.add( new StatusKey( status.getPlugin(), status.getCode() ) );
    }
  }

  public static IStatus[] getStatusWithKey( StatusKey statusKey, IStatus source ) {
    List<IStatus> collected = new ArrayList<>();
    collectStatusWithKey( collected, statusKey, source );
    return collected.toArray( new IStatus[collected.size()] );
  }

  private static void collectStatusWithKey( Collection<IStatus> collected, StatusKey statusKey, IStatus source ) {
    if( source.isMultiStatus() ) {
      for( IStatus children : source.getChildren() ) {
        collectStatusWithKey( collected, statusKey, children );
      }
    } else if( statusKey.identifies( source ) ) {
      collected.add( source );
    }
  }

  public static List<IStatus> toNonOKStatusList( IStatus status ) {
    // The capacity is only an initial guess from the top-level child count; a plain non-OK status
    // gives a one-element list and a plain OK status an empty one.
    List<IStatus> result = new ArrayList<>( 2 * status.getChildren().length );
    collectLeafs( status, result );
    return result;
  }

  private static void collectLeafs( IStatus status, final List<IStatus> result ) {
    if( status.isMultiStatus() ) {
      for( IStatus child : status.getChildren() ) {
        collectLeafs( child, result );
      }
    } else if( !status.isOK() ) {
      result.add( status );
    }
  }

  /**
   * Severity is compared numerically, so ERROR beats WARNING; nulls are skipped, an empty
   * collection yields OK_STATUS, and with the strict comparison a tie keeps the earlier status.
   */
  public static IStatus findMostSevereStatus( Collection<IStatus> stati ) {
    IStatus status = Status.OK_STATUS;
    for( IStatus stat : stati ) {
      // is child status more severe than current status?
      if( (stat != null) && (stat.getSeverity() > status.getSeverity()) ) {
        // take child as status with highest severity (for now)
        status = stat;
      }
    }
    return status;
  }

}
