package com.zenraren.core.common.http.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

public class HttpClientObjectMapperFactory {

  private static ObjectMapper mapper;

  private HttpClientObjectMapperFactory() {}

  /**
   * Returns a shared object mapper to be used by all users of {@link IWebClient}.
   * @return Object mapper instance
   */
  public static synchronized ObjectMapper getObjectMapper() {
    if (mapper == null) {
      mapper = new ObjectMapper();
      // Parameter names, Optional and java.time support must be registered before first use, since
      // the mapper is shared afterwards.
      mapper.registerModule(new ParameterNamesModule());
      mapper.registerModule(new Jdk8Module());
      mapper.registerModule(new JavaTimeModule());
    }

    return mapper;
  }

}
