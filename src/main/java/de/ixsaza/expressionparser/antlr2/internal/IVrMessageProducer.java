package de.ixsaza.expressionparser.antlr2.internal;

/** Interface to provide features to send messages back after traversing though the parse process. */
public interface IVrMessageProducer {
  /**
   * The parser registers itself here so that component messages end up in its parse result.
   */
  void addVrMessageListener(IVrMessageListener l);
  
  boolean removeVrMessageListener(IVrMessageListener l);
}
