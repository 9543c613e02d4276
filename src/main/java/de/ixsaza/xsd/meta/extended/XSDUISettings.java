/*
 * Wraps another settings object and a typed element: the two qualified-name getters read through
 * to the wrapped settings, and both name setters throw. The read-only flag lives only in this
 * wrapper, starts false and changes nothing in the shown methods.
 */
package de.ixsaza.xsd.meta.extended;

import de.ixsaza.model.context.Typed;
import de.ixsaza.xsd.binding.XSDSettings;
import de.ixsaza.xsd.binding.impl.XSDSettingsImpl;

/**
 * Unmodifiable view on the settings of a typed element; the name setters are not supported.
 */
public class XSDUISettings extends XSDSettingsImpl implements XSDSettings {

  private final XSDSettings settings;
  private final Typed typed;
  private boolean readOnly;

  public XSDUISettings(XSDSettings settings, Typed typed) {
    this.settings = settings;
    this.typed = typed;
  }

  @Override
  public String getQualifiedName() {
    // Nothing is cached, so later changes to the wrapped settings show up here.
    return settings.getQualifiedName();
  }

  @Override
  public String getTypeQualifiedName() {
    return settings.getTypeQualifiedName();
  }

  @Override
  public void setQualifiedName(String newQualifiedName) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setTypeQualifiedName(String newTypeQualifiedName) {
    throw new UnsupportedOperationException();
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }

  public XSDSettings getSettings() {
    return settings;
  }

  public Typed getTyped() {
    return typed;
  }

}
