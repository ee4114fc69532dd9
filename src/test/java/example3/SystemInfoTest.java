/*
 * Runs the webapp from src/main/webapp in an embedded Jetty server, once for the whole class, and
 * checks the pages it serves over HTTP. The class rule creates a temporary folder before start
 * runs. start then puts a three-byte file and a subfolder in it and points mi.home at it, so the
 * listing page has known rows. Tests fetch pages through get, and stop shuts the server down after
 * the last test.
 */
package example3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Scanner;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the webapp in Jetty and reads its pages.
 */
public class SystemInfoTest {

  @ClassRule
  public static TemporaryFolder home = new TemporaryFolder();

  private static Server server;

  private static String base;

  @BeforeClass
  public static void start() throws Exception {
    // The three zero bytes give a.txt a length of 3, which greetsUserAndListsHome expects in its
    // size cell.
    Files.write(home.newFile("a.txt").toPath(), new byte[3]);
    home.newFolder("b");
    System.setProperty("mi.home", home.getRoot().getPath());
    server = new Server();
    // No port is set, so Jetty picks a free one, which is read back once the server has started.
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    server.addConnector(connector);
    WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
    // Registers the Jasper initializer so that the JSP pages can be compiled and served.
    webapp.setAttribute("org.eclipse.jetty.containerInitializers",
      Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
    webapp.addBean(new ServletContainerInitializersStarter(webapp), true);
    // Makes server.start throw if the webapp fails to deploy, rather than the tests meeting error
    // pages.
    webapp.setThrowUnavailableOnStartupException(true);
    server.setHandler(webapp);
    server.start();
    base = "http://127.0.0.1:" + connector.getLocalPort() + "/";
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  private static String get(String query) throws IOException {
    try (Scanner page = new Scanner(new URL(base + query).openStream(), "ISO-8859-1")) {
      // The \A delimiter matches only at the start of input, so next returns the whole page.
      return page.useDelimiter("\\A").next();
    }
  }

  @Test
  public void opensWelcomePage() throws IOException {
    String page = get("");
    assertTrue(page.contains("<h1>Welcome! Please enter your name.</h1>"));
    assertTrue(page.contains("value=\"name\""));
    assertTrue(page.contains("Your name: <input type=\"text\" name=\"NAME_OF_USER\">"));
  }

  @Test
  public void greetsUserAndListsHome() throws IOException {
    // %3C and %3E decode to < and >, which the page must show escaped.
    String page = get("?event=name&NAME_OF_USER=%3CAnn%3E");
    assertTrue(page.contains("<h1>Hello &lt;Ann&gt;! These are"));
    assertTrue(page.contains("<td>a.txt</td><td>3</td>"));
    // A folder's length depends on the file system, so the expected cell uses what File reports.
    assertTrue(page.contains("<td>b</td><td>" + new File(home.getRoot(), "b").length() + "</td>"));
  }

  @Test
  public void rules() throws IOException {
    assertEquals("!nokey!", Messages.getString("nokey"));
    assertEquals("not specified", new SystemInfo().stringLoad(null));
    // listFiles returns null for a missing folder, so the page should show no table cells.
    System.setProperty("mi.home", new File(home.getRoot(), "missing").getPath());
    try {
      assertFalse(get("?event=name").contains("<td>"));
    } finally {
      // Restored in finally because JUnit does not fix test order, and the other tests expect the
      // temporary root.
      System.setProperty("mi.home", home.getRoot().getPath());
    }
  }
}
