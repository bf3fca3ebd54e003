/*
 * Builds a JUnit 3 test suite for a plugin by handing the project's build settings to the test
 * harness's automatic builder. A JUnit runner calls the static suite() method to get the tests,
 * and the builder returns them as one Test.
 */
import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;

import org.jvnet.hudson.test.PluginAutomaticTestBuilder;

public class InjectedTest extends TestCase
{
    public static Test suite() throws Exception
    {
        System.out.println("Running tests for io.jenkins:configuration-as-code:0.12-alpha-rc430.577e20ebe91d");
        // The keys name project settings that the builder reads. Every value, the flag included,
        // is stored as a String.
        Map<String,Object> parameters = new HashMap<String,Object>();
        parameters.put("basedir","/mnt/agent-workspace/workspace/ation-as-code-plugin_master-EJM3Y635HYCOGCX3AN6S52LBV2F7S6T75LKYETS6JPIOLW3AO6AQ/plugin");
        parameters.put("artifactId","configuration-as-code");
        parameters.put("packaging","hpi");
        parameters.put("outputDirectory","/mnt/agent-workspace/workspace/ation-as-code-plugin_master-EJM3Y635HYCOGCX3AN6S52LBV2F7S6T75LKYETS6JPIOLW3AO6AQ/plugin/target/classes");
        parameters.put("testOutputDirectory","/mnt/agent-workspace/workspace/ation-as-code-plugin_master-EJM3Y635HYCOGCX3AN6S52LBV2F7S6T75LKYETS6JPIOLW3AO6AQ/plugin/target/test-classes");
        parameters.put("requirePI","true");
        // Any exception the builder throws passes straight out of suite().
        return PluginAutomaticTestBuilder.build(parameters);
    }
}
