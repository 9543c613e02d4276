/*
 * Holds one multipart upload part, its bytes, file name, media type and optional checksum; the
 * constructor is private, so instances come only from the static factories.
 */
package com.zenraren.core.common.http.client;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;

@Value
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class FileUpload {
  byte[] data;

  String fileName;

  String mediaType;

  String checksum;

  public static FileUpload of(byte[] data, String mediaType) {
    // Without a file name the part is named "data", and the checksum stays null.
    return new FileUpload(data, "data", mediaType, null);
  }

  public static FileUpload of(byte[] data, String mediaType, String fileName) {
    return new FileUpload(data, fileName, mediaType, null);
  }

  public static FileUpload of(byte[] data, String mediaType, String fileName, String checksum) {
    return new FileUpload(data, fileName, mediaType, checksum);
  }

}
