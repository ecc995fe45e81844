/*
 * Turns the classpath resource args.properties into command-line options: each key with its
 * "app.args." prefix stripped becomes an option that takes a value, and the key's value becomes
 * that option's default. parse then reads the caller's arguments against those options with
 * commons-cli.
 */
package zy.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppArgument {
    private static final Logger log= LoggerFactory.getLogger(AppArgument.class);

    public static CommandLine parse(String[] args) throws ParseException, IOException {
        Properties argProperties = new Properties();
        InputStream stream = AppArgument.class.getClassLoader().getResourceAsStream("args.properties");
        // If args.properties is not on the classpath, stream is null and load throws a
        // NullPointerException.
        argProperties.load(stream);
        stream.close();

        Options options = new Options();
        Properties defaultProperties = new Properties();

        Enumeration<?> enumeration = argProperties.propertyNames();
        while (enumeration.hasMoreElements()) {
            String propertyName = (String) enumeration.nextElement();
            // Every key must start with "app.args."; for example "app.args.port" becomes option
            // "port".
            propertyName = propertyName.substring("app.args.".length(), propertyName.length());

            options.addOption(propertyName, true, propertyName);
            defaultProperties.setProperty(propertyName, argProperties.getProperty("app.args." + propertyName));
            log.debug("propertyName={}", propertyName);
        }

        // Options given in args keep their own values; the properties only fill in options that
        // args left out.
        return new DefaultParser().parse(options, args, defaultProperties);
    }
}
