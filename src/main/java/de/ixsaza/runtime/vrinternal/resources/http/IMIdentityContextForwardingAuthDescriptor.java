package de.ixsaza.runtime.vrinternal.resources.http;

import java.util.Collections;
import java.util.Set;

public class IMIdentityContextForwardingAuthDescriptor extends AuthenticationDescriptor {

  public static final String METHOD = "IMIdentityContextForwarding";

  public static final String IDENTITYCONTEXTID = "identityContextId";

  public IMIdentityContextForwardingAuthDescriptor() {
    // Collections.singleton gives each instance its own immutable one-name set instead of a shared
    // constant.
    super(METHOD, Collections.singleton(IDENTITYCONTEXTID));
  }

  public IMIdentityContextForwardingAuthDescriptor(final String imContextId) {
    super(METHOD, Collections.singleton(IDENTITYCONTEXTID));
    setIdentityContextId(imContextId);
  }

  @Override
  protected String getI18nPrefix() {
    return "IMIdentityContextForwardingAuthDescriptor";
  }

  @Override
  public Set<String> getSecretParameterNames() {
    return Collections.singleton(IDENTITYCONTEXTID);
  }

  @Override
  public Set<String> getProvidedParameterNames() {
    return Collections.singleton(IDENTITYCONTEXTID);
  }

  public void setIdentityContextId(final String imContextId) {
    String simpleObfuscate = SimpleObfuscator.obfuscate(imContextId);
    setParameterValue(IDENTITYCONTEXTID, simpleObfuscate);
  }

  public String getIdentityContextId() {
    return getParameterValue(IDENTITYCONTEXTID);
  }
}
