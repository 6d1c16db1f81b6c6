// Stand-in for Jetty's ContainerLifeCycle: a container of beans.
package org.eclipse.jetty.util.component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class ContainerLifeCycle {
    private final List<Object> beans = new ArrayList<>();

    /**
     * Stub keeps duplicates; Jetty's rejects them with false.
     */
    public boolean addBean(Object bean) {
        return beans.add(bean);
    }

    public <T> Collection<T> getBeans(Class<T> type) {
        return beans.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
}
