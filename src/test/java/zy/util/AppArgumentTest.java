/*
 * Checks that AppArgument.parse keeps a supplied option value, fills an omitted option with its
 * default, and throws when an option has no value.
 */
package zy.util;

import static org.junit.Assert.assertEquals;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.MissingArgumentException;
import org.junit.Test;

public class AppArgumentTest {
    @Test
    public void givenValueWinsAndOtherOptionTakesItsDefault() throws Exception {
        CommandLine commandLine = AppArgument.parse(new String[] {"-port", "9090"});
        assertEquals("9090", commandLine.getOptionValue("port"));
        // Host was never passed, so "localhost" must come from parse's default.
        assertEquals("localhost", commandLine.getOptionValue("host"));
    }

    @Test(expected = MissingArgumentException.class)
    public void optionWithoutValueFails() throws Exception {
        // Nothing follows "-port" to serve as its value.
        AppArgument.parse(new String[] {"-port"});
    }
}
