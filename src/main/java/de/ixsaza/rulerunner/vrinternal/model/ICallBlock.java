/*
 * Contract for a callable request: its name, perform method and fresh request data.
 */
package de.ixsaza.rulerunner.vrinternal.model;

import de.ixsaza.runtime.IRequestData;

import java.lang.reflect.Method;

public interface ICallBlock {
  IRequestData createPlainRequestData();

  Method getPerformMethod();

  String getRequestName();
}
