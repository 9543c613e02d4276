package de.ixsaza.dbc.runtime.vrinternal.action;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class encapusaltes editor related db call parameter behavior.
 */
public class DBCallParameter {

  private static final char PARAMETER_SEPARATOR = ',';
  private static final char TYPE_SEPARATOR = ':';

  public static final String IN = "IN";
  public static final String OUT = "OUT";
  public static final String INOUT = "INOUT";

  private String variable;
  private String type;
  
  /**
   * Default constructor.
   */
  public DBCallParameter() {
  	this(IN, null);
  }
  
  /**
   * Constructor.
   * 
   * @param type for example IN/OUT
   * @param variable for example G.RT.STATE
   */
  public DBCallParameter(String type, String variable) {
  	this.type = type;
  	this.variable = variable;
  }
  
  public void setVariable(String variable) {
    this.variable = variable;
  }
  
  public String getVariable() {
    return variable;
  }
  
  public void setType(String type) {
    this.type = type;
  }
  
  public String getType() {
    return this.type;
  }
  
  public boolean isInParameter() {
    return IN.equals(type) || INOUT.equals(type);
  }
  
  public boolean isOutParameter() {
    return OUT.equals(type) || INOUT.equals(type);
  }

  /**
   * Parses a string like TYPE:VARIABLE,...,TYPE:VARIABLE.
   * 
   * @param string the portable string, may be null
   * @return array of DBCallParameters, never contains null
   */
  public static DBCallParameter[] fromPortableString(final String string) {
    List parameters = new ArrayList();

    if (string != null) {
	    // Blank pairs disappear because StringTokenizer skips empty tokens.
	    StringTokenizer parameterPairs = new StringTokenizer(string, ",");
	    while (parameterPairs.hasMoreTokens()) {
	
	      String parameterPair = parameterPairs.nextToken();
	
	      // Only the first colon splits, so "IN:a:b" yields the variable "a:b".
	      int pos = parameterPair.indexOf(TYPE_SEPARATOR);
	
	      // Pairs without a colon are dropped silently, which shifts the indices of the parameters
	      // that follow.
	      if (pos != -1) {
	        parameters.add(new DBCallParameter(parameterPair.substring(0,
	                        pos), parameterPair.substring(pos+1)));
	      }
	    }
    }
    return (DBCallParameter[]) parameters.toArray(new DBCallParameter[parameters.size()]);
  }

  /**
   * Creates a portable string for the given parameters.
   * @param parameters the parameters
   * @return the string
   */
  public static String toPortableString(final DBCallParameter[] parameters) {
    // For example, IN a and OUT b give "IN:a,OUT:b"; null or empty input gives "".
    StringBuffer sb = new StringBuffer(100);
    if (parameters != null && parameters.length > 0) {
	    for (int i=0; i < parameters.length; i++) {
	    	DBCallParameter parameter = parameters[i];
	      // Nothing is escaped, so a variable containing a comma does not survive
	      // fromPortableString.
	      sb.append(parameter.getType());
	      sb.append(TYPE_SEPARATOR);
	      sb.append(parameter.getVariable());
	      sb.append(PARAMETER_SEPARATOR);
	    }
	
	    // Removes the trailing separator; this is reached only when at least one parameter was
	    // appended.
	    sb.deleteCharAt(sb.length()-1 );
    }
    return sb.toString();
  }

}
