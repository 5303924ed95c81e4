package io.micronaut.test.support.server;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.ApplicationContextLifeCycle;
import io.micronaut.context.ApplicationContextProvider;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.LifeCycle;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesMissingPropertyCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.ApplicationConfiguration;
import io.micronaut.runtime.EmbeddedApplication;
import io.micronaut.runtime.server.EmbeddedServer;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $TestEmbeddedServer$Definition extends AbstractInitializableBeanDefinitionAndReference<TestEmbeddedServer> {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static Set<Class> $EXPOSED_TYPES;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  @Override
  public int getOrder() {
    return -100;
  }

  public BeanDefinition load() {
    return new $TestEmbeddedServer$Definition();
  }

  public Object instantiate(BeanResolutionContext resolutionContext,
                            BeanContext context) {
    return new TestEmbeddedServer((URL)super.getPropertyValueForConstructorArgument(resolutionContext, context, 0, "micronaut.test.server.url", null), (ApplicationConfiguration)super.getBeanForConstructorArgument(resolutionContext, context, 1, null), (ApplicationContext)context);
  }

  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(TestEmbeddedServer.class, "<init>", new Argument[]{Argument.of(URL.class, "url", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.test.server.url"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.test.server.url"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false), null), Argument.of(ApplicationConfiguration.class, "applicationConfiguration"), Argument.of(ApplicationContext.class, "applicationContext")}, new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Internal", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.core.annotation.Internal", Map.of()), Map.of(), false, false));

      $TYPE_ARGUMENTS = Map.of("io.micronaut.context.ApplicationContextLifeCycle",
          new Argument[]{Argument.of(EmbeddedServer.class, "T")},"io.micronaut.context.ApplicationContextProvider",
          new Argument[0],"io.micronaut.context.LifeCycle",
          new Argument[]{Argument.of(EmbeddedServer.class, "T")},"io.micronaut.runtime.EmbeddedApplication",
          new Argument[]{Argument.of(EmbeddedServer.class, "T")},"io.micronaut.runtime.server.EmbeddedServer",
          new Argument[0],"io.micronaut.test.support.server.TestEmbeddedServer",
          new Argument[0],"java.io.Closeable",
          new Argument[0],"java.lang.AutoCloseable",
          new Argument[0]);
    } catch (Throwable e) {
      failure = e;
      $TYPE_ARGUMENTS = null;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
  }

  protected $TestEmbeddedServer$Definition(Class beanType,
                                           AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $TestEmbeddedServer$Definition() {
    this(TestEmbeddedServer.class, $CONSTRUCTOR);
  }

  public boolean isParallel() {
    return false;
  }

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.test.server.url"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingProperty", "micronaut.test.server.executable"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Order", Map.of("value", -100), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.test.server.url"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingProperty", "micronaut.test.server.executable"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Order", Map.of("value", -100), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, true, false, false, false, false);

    try {
      $EXPOSED_TYPES = Set.of(TestEmbeddedServer.class, EmbeddedServer.class, EmbeddedApplication.class, ApplicationContextLifeCycle.class, ApplicationContextProvider.class, LifeCycle.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }

    $PRE_CONDITIONS = new Condition[] {new MatchesPropertyCondition("micronaut.test.server.url", null, null, MatchesPropertyCondition.Condition.CONTAINS), new MatchesMissingPropertyCondition("micronaut.test.server.executable")};

    $POST_CONDITIONS = new Condition[] {};
  }
}
