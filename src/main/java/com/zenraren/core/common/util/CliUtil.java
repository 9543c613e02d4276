/*
 * Looks up a named option in command-line arguments and returns the first match, trimmed, or empty
 * when it is absent or args is null.
 */
package com.zenraren.core.common.util;

import java.util.Optional;

public class CliUtil {

  private CliUtil(){}

  public static Optional<String> getArgumentValue(String name, String... args ) {
    if(args==null) return java.util.Optional.empty();

    for( int i = 0; i< args.length;i++){
      if(args[i].startsWith(name+"=")){
        return Optional.of(args[i].substring((name+"=").length()).trim());
      }
      // For args "--port" "8080" this returns "8080"; if the next token starts with "--" it is
      // treated as another option and no value is taken.
      if(args[i].equals(name) && args.length > i + 1 && !args[i+1].startsWith("--")){
        return Optional.of(args[i+1].trim());
      }
    }
    return Optional.empty();
  }
}
