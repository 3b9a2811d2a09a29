/* Stand-in for the OAID SDK's native library libmsaoaidsec.so: lets System.loadLibrary("msaoaidsec") succeed on the JVM. */
int msaoaidsec_stub(void) { return 0; }
