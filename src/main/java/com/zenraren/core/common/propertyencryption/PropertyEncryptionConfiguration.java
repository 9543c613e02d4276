package com.zenraren.core.common.propertyencryption;

import com.ulisesbocchio.jasyptspringboot.annotation.EnableEncryptableProperties;

import org.springframework.context.annotation.Configuration;

/**
 * Encrypted properties ("ENC(...)", jasypt): decrypts them in the environment and provides the
 * {@link org.jasypt.encryption.StringEncryptor} bean, which reads its settings (the master password
 * {@code jasypt.encryptor.password}) when it is first used.
 */
@Configuration
@EnableEncryptableProperties
public class PropertyEncryptionConfiguration {
}
