package com.zenraren.core.common.localization;

public interface ITranslatable {

  /**
   * Gibt einen Schlüssel an, der ein {@link java.util.ResourceBundle} referenziert.
   *
   * @return
   *     Ein zum ResourceBundle passender Schlüssel, unter dem die Übersetzung
   *     nachgeschlagen werden kann.
   */
  String getTranslationKey();

  /**
   * Without an override the raw key is the fallback text, so a missing bundle entry shows the key
   * itself.
   */
  default String getTranslationDefaultMessage() {
    return getTranslationKey();
  }

}
