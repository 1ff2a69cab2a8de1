package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil. The real one binds through a mapper that
 * the build plug-in generates; here the binding class comes from the owner's type argument (as in
 * {@code BaseAc<ActivityApplyBinding>}) and its generated {@code …BindingImpl} beside it is built on
 * the inflated layout.
 */
public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(Object owner, LayoutInflater inflater, int layoutId,
            ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        try {
            Class<?> impl = Class.forName(bindingType(owner.getClass()).getName() + "Impl");
            return (T) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + layoutId, e);
        }
    }

    private static Class<?> bindingType(Class<?> owner) {
        for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
            Type parent = type.getGenericSuperclass();
            if (parent instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) parent).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalArgumentException(owner + " names no binding type");
    }
}
