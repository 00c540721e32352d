package androidx.databinding;

/**
 * 数据绑定组件：本项目的绑定适配器都是静态方法，所以不需要提供实例
 */
public interface DataBindingComponent {
}
