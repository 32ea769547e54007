package com.obvivia.asn1;

/**
 * Acts as a TestTool access point. In this way, the user can provide his own
 * test engine that can be tried out under this platform
 *
 */
public class TestTool {
  //
  // constants
  //

  public static final int EXIT_SUCCESS = 0;
  public static final int EXIT_FAILURE = 1;

  //
  // object data
  //
  private Tester mTestEngine = null;


  //
  // functions
  //

  /**
    Constructor; implements the built-in OSS test engine.
  */
  public TestTool()
  {
    mTestEngine = new OssTestEngine();
  }


  /**
    Constructor; implements either the built-in OSS test engine, or, if
    the '-testEngine <Tester implementation>' are present in 'args' then
    use the specified engine.
  */
  public TestTool( String[] args ) throws Exception
  {
    int i;
    String[] testerArgs;
    Tester tester;

    // Scan through the arguments looking for argument '-testEngine'.
    // If this parameter is found, create an instance of the 'Tester'
    // implementation, and initialize it with ('init()') the command args.

    int num_args = (args==null ? 0 : args.length);

    // The scan continues after a match. The last -testEngine option followed by a class name wins,
    // and each one found creates an instance.
    for (i = 0; i < (num_args); i++)
      {
        if (args[i].equalsIgnoreCase("-testEngine"))
          {
            i++;
            // A -testEngine given as the final argument has no class name after it and is ignored.
            if (i < num_args)
              {
                // The named class must be a Tester with a public no-argument constructor. Lookup,
                // instantiation and cast failures propagate out of this constructor.
                tester = (Tester)(Class.forName(args[i]).newInstance());
                i++;
                if (num_args-i > 0)
                  {
                    testerArgs = new String[num_args-i];
                    for (int j = 0; j < (num_args-i); j++)
                      {
                        testerArgs[j] = args[i+j];
                      }
                  }
                // The tester receives the full argument list.
                i--;
                tester.init(args);
                mTestEngine = tester;
              }
          }
      }

    // If we haven't been able to initialize the test engine from
    // the command arguments, then initialize it to point to
    // the built-in OSS implementation. Note that the built-in
    // OSS implementation can also be instantiated via the
    // 'default constructor'.

    if (mTestEngine == null)
      {
        // This path is also taken when args is null or empty.
        mTestEngine = new OssTestEngine(args);
      }
  }


  // Passes the values through to the test engine.

  public void testValues(
                         Coder[]             coders,
                         TestValue[]         testValues,
                         boolean             verbose )
  {
    mTestEngine.testValues(coders,testValues,verbose);
  }

  public int getTestResults()
  {
    // Zero means the tests passed, as Tester defines.
    return mTestEngine.getTestResults();
  }


  //
  // an exception class for this object
  //

  static class TestToolException extends Exception
  {
   public TestToolException(String s)
   {
     super(s);
   }
  }
}
