package com.jz.jxzxzk;

import com.jz.backend.Backend;
import java.nio.file.Files;

/** One backend stand-in for the test JVM, its settings applied before the app builds its clients. */
public final class TestBackend {
  private static Backend backend;

  private TestBackend() {}

  /** Call from a static initializer or @BeforeClass: the Application is created before @Before. */
  public static synchronized Backend get() {
    if (backend == null) {
      try {
        backend = Backend.start(Files.createTempDirectory("backend"));
      } catch (Exception e) {
        // The checked start failure is rethrown so it can leave a static initializer or a
        // @BeforeClass.
        throw new IllegalStateException(e);
      }
      // The properties are applied only on the first start, before anyone receives the backend.
      backend.applySystemProperties();
    }
    return backend;
  }
}
