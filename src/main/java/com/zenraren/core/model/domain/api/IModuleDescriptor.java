package com.zenraren.core.model.domain.api;

/**
 * This class represents core data of the descriptor in {@code module.zenraren} files
 */
public interface IModuleDescriptor {}
