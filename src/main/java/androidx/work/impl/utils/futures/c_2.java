/*
 * Widens three inherited AbstractFuture methods to public, each forwarding its argument unchanged
 * to the superclass; instances come only from the static factory.
 */
package androidx.work.impl.utils.futures;

public final class c_2<V> extends AbstractFuture<V> {
  private c_2() {}
  
  public static <V> c_2<V> z() {
    return new c_2<>();
  }
  
  @Override
  public boolean v(V value) {
    return super.v(value);
  }
  
  @Override
  public boolean w(Throwable throwable) {
    return super.w(throwable);
  }
  
  @Override
  public boolean x(e6.a_2<? extends V> future) {
    return super.x(future);
  }
}
