package io.flutter.embedding.engine;

/** Stand-in for Flutter's engine, which is not served here; the ads plugin keys its factories on it. */
public class FlutterEngine {
}
