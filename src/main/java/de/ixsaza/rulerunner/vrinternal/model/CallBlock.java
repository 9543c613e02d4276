/*
 * Holds what is needed to call one request: its name, its request data class and its perform
 * method, all set through setters after construction. createPlainRequestData builds a new instance
 * of the request data class on each call. An InstantiationException from that is wrapped in a
 * VRRuntimeException that names the class.
 */
package de.ixsaza.rulerunner.vrinternal.model;

import de.ixsaza.rulerunner.util.RuleRunnerMessages;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;

import java.lang.reflect.Method;

public class CallBlock implements ICallBlock {
  private Class requestDataClass;
  private Method performMethod;
  private String requestName;

  @Override
  public String getRequestName() {
    return requestName;
  }

  public void setRequestName(String requestName) {
    this.requestName = requestName;
  }

  public void setRequestDataClass(Class requestDataClass) {
    this.requestDataClass = requestDataClass;
  }

  public void setPerformMethod(Method performMethod) {
    this.performMethod = performMethod;
  }

  @Override
  public IRequestData createPlainRequestData() {
    IRequestData result = null;
    try {
      // requestDataClass must be set before this is called. The cast fails with a
      // ClassCastException if the created instance does not implement IRequestData.
      result = (IRequestData) CreationUtil.createInstance(requestDataClass);
    } catch (InstantiationException e) {
      throw new VRRuntimeException(RuleRunnerMessages.getString(
          "exception.request_data_instantiation", requestDataClass.getName()), e);
    }
    return result;
  }

  @Override
  public Method getPerformMethod() {
    return performMethod;
  }
}
