/*
 * Boots the command line tool as a non-web Spring application: main builds a SpringApplication
 * from the arguments, then runs it with those same arguments. The class annotations drop the
 * servlet server and MVC auto-configuration and pull in the shared CLI and property-encryption
 * configurations. Component scanning starts at the package of CliBasePackage and covers everything
 * below it, which is where the command beans live.
 */
package com.zenraren.cli.app;

import com.zenraren.cli.CliBasePackage;
import com.zenraren.core.common.cli.CliBaseConfiguration;
import com.zenraren.core.common.cli.CliRunner;
import com.zenraren.core.common.cli.Log4j2Reconfigurator;
import com.zenraren.core.common.propertyencryption.PropertyEncryptionConfiguration;

import org.springframework.boot.Banner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.web.servlet.ServletWebServerFactoryAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Import;

@SpringBootApplication(
        exclude = { ServletWebServerFactoryAutoConfiguration.class, WebMvcAutoConfiguration.class}
)
@Import({CliBaseConfiguration.class, PropertyEncryptionConfiguration.class})
@ComponentScan(basePackageClasses = CliBasePackage.class)
public class CliApplication {
    /**
     * Builds and runs the CLI application.
     *
     * @param args The arguments of the application
     */
    public static void main(String[] args) {
        SpringApplication application = buildSpringApplication(args);

        application.run(args);
    }

    // The arguments are inspected here only for the silent and verbose flags. Verbose wins, so
    // passing both still writes the banner and startup info to the log.
    public static SpringApplication buildSpringApplication(String[] args) {
        SpringApplicationBuilder builder = new SpringApplicationBuilder(CliApplication.class)
                .web(WebApplicationType.NONE);
        if (CliRunner.containSilentArgs(args) && !CliRunner.containVerboseArgs(args)) {
            builder.bannerMode(Banner.Mode.OFF);
            builder.logStartupInfo(false);
        } else {
            builder.bannerMode(Banner.Mode.LOG);
            builder.logStartupInfo(true);
        }
        // Called before build, so it has already run by the time the application starts.
        Log4j2Reconfigurator.defineLoggerContextFile();
        return builder.build();
    }
}
