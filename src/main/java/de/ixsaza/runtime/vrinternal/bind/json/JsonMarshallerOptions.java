package de.ixsaza.runtime.vrinternal.bind.json;

import de.ixsaza.runtime.vrinternal.util.BooleanOption;
import de.ixsaza.runtime.vrinternal.util.EnumOption;

public final class JsonMarshallerOptions {
  private JsonMarshallerOptions() {
  }

  /**
   * Name for the option how to deal with <tt>null</tt> values.
   */
  public static final String NULL_REPRESENTATION_OPTION_NAME = "vr.bind.marshaller.json.nullRepresentation";
  /**
   * Name for the option to skip the fieldName of a single parameter or attribute.
   * <p>
   * The option is set by default to <code>false</code>.
   */
  public static final String SKIP_SINGLE_PARAMETER_NAME_OPTION_NAME = "vr.bind.marshaller.json.skipSingleParameterName";

  /**
   * Name for the shared option for the handling of a single parameter or attribute.
   * <p>
   * The semantic is the same as for {@link #SKIP_SINGLE_PARAMETER_NAME_OPTION_NAME}.
   */
  public static final String SKIP_SINGLE_PARAMETER_NAME_SHARED_OPTION_NAME = "vr.bind.json.skipSingleParameterName";

  /**
   * Supported Options.
   */
  public static final EnumOption<JsonNullRepresentation> NULL_REPRESENTATION = new EnumOption<JsonNullRepresentation>(JsonNullRepresentation.class,
      new String[] { NULL_REPRESENTATION_OPTION_NAME }, JsonNullRepresentation.NULL);

  /**
   * Either the marshaller name or the shared name can set this option; both default to false,
   * keeping the field name of a single parameter.
   */
  public static final BooleanOption SKIP_SINGLE_PARAMETER_NAME = new BooleanOption(new String[] { SKIP_SINGLE_PARAMETER_NAME_OPTION_NAME,
      SKIP_SINGLE_PARAMETER_NAME_SHARED_OPTION_NAME }, false);

}
