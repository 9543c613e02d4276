package de.ixsaza.runtime.vrinternal.functions.annotations;

/**
 * The annotations {@link SingleImplementationModelerFunction} and
 * {@link MultipleImplementationModelerFunction} are used to describe the effective usage of an corresponding method. It
 * is used to declare the usages and check, whether they are valid for the specific functions. The annotation is also
 * used to give the user an insight, where functions are referenced.
 *
 * The enumeration is used to flag the usage within an function type.
 */
public enum ModelerFunctionReference {
    /**
     * The annotated function is considered to be part of our public API, but it is currently not used anywhere inside
     * our own sources.
     */
    UNREFERENCED_BUT_PUBLIC_API,

    /**
     * The annotated function is used in specific vr-internal functions.
     */
    VR_LIB,

    /**
     * The annotated function is dynamically referenced by the Code-generation. Thus it should be protected from
     * unnecessary renaming, reordering of parameters, ... .
     */
    CODE_GENERATION,
}
