/*
 * Interface with no methods; RequestConfig.network holds a value of this type.
 */
package app.ads;

public interface ResultHandle {
}
