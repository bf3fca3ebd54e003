// Stand-in for the Jenkins test harness's builder: it checks the Jelly views under
// outputDirectory and starts no Jenkins.
package org.jvnet.hudson.test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.w3c.dom.Node;

/**
 * Each .jelly file becomes one test that only parses it and, when requirePI is "true", looks for
 * the escape-by-default instruction among its top-level nodes.
 */
public class PluginAutomaticTestBuilder
{
    static final String PI = "<?jelly escape-by-default='true'?>";

    public static TestSuite build(Map<String,?> params) throws Exception
    {
        TestSuite suite = new TestSuite();
        boolean requirePI = "true".equals(params.get("requirePI"));
        try (var files = Files.walk(Path.of((String) params.get("outputDirectory"))))
        {
            files.filter(f -> f.toString().endsWith(".jelly")).forEach(view -> suite.addTest(new TestCase(view.toString())
            {
                protected void runTest() throws Exception
                {
                    Node n = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(view.toFile()).getFirstChild();
                    boolean found = !requirePI;
                    for (; n != null; n = n.getNextSibling())
                    {
                        found |= PI.equals("<?" + n.getNodeName() + " " + n.getNodeValue() + "?>");
                    }
                    assertTrue(view + " lacks " + PI, found);
                }
            }));
        }
        return suite;
    }
}
