package com.zenraren.cli.command;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Scans this package so the command components are picked up as beans.
 */
@Configuration
@ComponentScan
@SuppressWarnings("squid:S1118") // private constructors are not possible with spring configurations
public class CliCommandDocumentationConfiguration {}
