/*
 * Base for tests that need the app running: setUp launches it right after the base setup.
 */
package com.meltavex.mid.qa.messageme.test;

public class MessageMeTest extends MessageMeTestBase {

  @Override
  protected void setUp() throws Exception {
    super.setUp();
    lfm.openApp();
  }

  @Override
  protected void tearDown() throws Exception {
    super.tearDown();
  }

}
