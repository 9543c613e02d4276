/*
 * DateFormat that prints a Date as the time elapsed since a configurable start time, in days,
 * hours, minutes and fractional seconds. format splits the millisecond difference into whole units
 * from largest to smallest. It then appends a sign prefix and the units, using integerFormat for
 * days, hours and minutes and secondFormat for seconds. Setters change the instance in place, so
 * the start time, formats and prefixes should be set before formatting.
 */
package com.zenraren.core.model.rule.common.util;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Date;

public class TimeDurationFormat extends DateFormat {

  private static final long serialVersionUID = -2459276651966369245L;

  private static final long MILLIS_PER_SECOND = 1000;
  private static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
  private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
  private static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

  private NumberFormat integerFormat;
  private NumberFormat secondFormat;
  /**
   * Defaults to 0, so a default instance prints date.getTime() as a duration.
   */
  private long startTime;

  private String positivePrefix = "";
  private String negativePrefix = "-";

  /**
   * When false, zero days, hours or minutes are left out.
   */
  private boolean showZeros;

  public TimeDurationFormat() {
    integerFormat = NumberFormat.getNumberInstance();
    secondFormat = NumberFormat.getNumberInstance();
    // Seconds show two to six fraction digits, e.g. 1.5 prints as "1.50" in a locale using a dot.
    secondFormat.setMaximumFractionDigits( 6 );
    secondFormat.setMinimumFractionDigits( 2 );
  }

  public TimeDurationFormat( long startTime ) {
    this();
    this.startTime = startTime;
  }

  public void setIntegerFormat( NumberFormat integerFormat ) {
    this.integerFormat = integerFormat;
  }

  public void setSecondFormat( NumberFormat secondFormat ) {
    this.secondFormat = secondFormat;
  }

  public void setStartTime( long startTime ) {
    this.startTime = startTime;
  }
  
  public void setPositivePrefix( String positivePrefix ) {
    this.positivePrefix = positivePrefix;
  }

  public void setNegativePrefix( String negativePrefix ) {
    this.negativePrefix = negativePrefix;
  }
  
  public void setShowZeros( boolean showZeros ) {
    this.showZeros = showZeros;
  }

  @Override
  public StringBuffer format( Date date, StringBuffer toAppendTo, FieldPosition fieldPosition ) {
    // A null target gets a fresh buffer, which is returned.
    StringBuffer strBuf = toAppendTo == null ? new StringBuffer() : toAppendTo; 
    long diff = date.getTime() - startTime;
    boolean negative = diff < 0;
    if( negative ) {
      // The sign is carried only by the prefix; the units are computed from the magnitude.
      diff = -diff;
    }
    // E.g. 90061500 ms gives 1 day, leaving 3661500 ms, which gives 1 hour, 1 minute and 1.5 s,
    // printed as "1d 1h 1m 1.50s".
    long days = diff / MILLIS_PER_DAY;
    diff -= days * MILLIS_PER_DAY;
    
    long hours = diff / MILLIS_PER_HOUR;
    diff -= hours * MILLIS_PER_HOUR;
    
    long minutes = diff / MILLIS_PER_MINUTE;
    diff -= minutes * MILLIS_PER_MINUTE;
    
    // The remainder is below one minute, so seconds stay under 60.
    double seconds = (double) diff / MILLIS_PER_SECOND;

    if( negative ) {
      strBuf.append( negativePrefix );
    } else {
      strBuf.append( positivePrefix );
    }
    
    // Zero units are skipped unless showZeros is set, but seconds are always appended, e.g. 5000
    // ms prints "5.00s", or "0d 0h 0m 5.00s" with showZeros.
    if( (days != 0) || showZeros ) {
      strBuf.append( integerFormat.format( days ) );
      strBuf.append( "d " );
    }
    
    if( (hours != 0) || showZeros ) {
      strBuf.append( integerFormat.format( hours ) );
      strBuf.append( "h " );      
    }
    
    if( (minutes != 0) || showZeros ) {
      strBuf.append( integerFormat.format( minutes ) );
      strBuf.append( "m " );      
    }
    
    strBuf.append( secondFormat.format( seconds ) );
    strBuf.append( "s" );      

    return strBuf;
  }

  @Override
  public Date parse( String source, ParsePosition pos ) {
    throw null;
  }
}
