/*
 * A callback that reads from an input within a scope context and returns a long.
 */
package unnamed;

public interface SampleSource {
    long readSample(InputSource input, long j, ScopeContext scopeContext, long j2);
}
