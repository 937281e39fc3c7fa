/*
 * Declares no members; implementing types gain nothing from it.
 */
package app.core2;

public interface TaskMarker {
    // 标记接口，无方法定义
}
