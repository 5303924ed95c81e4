package io.micronaut.test.rest.assured;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesMissingPropertyCondition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.server.EmbeddedServer;
import io.restassured.response.Response;
import io.restassured.specification.RequestSpecification;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $RequestSpecificationFactory$RequestSpecification0$Definition extends AbstractInitializableBeanDefinitionAndReference<RequestSpecification> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = 
    new AnnotationMetadataHierarchy(new AnnotationMetadata[] {
      new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {$embeddedServerClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $singletonClassValue())),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $singletonClassValue())),
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {$embeddedServerClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
          false,
          false
        )
        , 
      new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {$embeddedServerClassValue()}, "missingProperty", "micronaut.test.server.url"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
          Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {$embeddedServerClassValue()}, "missingProperty", "micronaut.test.server.url"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), 
          Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")),
          false,
          false
        )
      });

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    Optional.of("io.micronaut.context.annotation.Prototype"),
    false,
    false,
    false,
    false,
    false,
    false,
    false,
    false
  );

  private static final Condition[] $PRE_CONDITIONS =     new Condition[] {new MatchesMissingPropertyCondition("micronaut.test.server.url"),new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {$embeddedServerClassValue()}),new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {$embeddedServerClassValue()})};

  private static final Condition[] $POST_CONDITIONS =     new Condition[] {new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {$embeddedServerClassValue()}),new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {$embeddedServerClassValue()})};

  static {
    // a failure to resolve the factory method is recorded rather than thrown
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(RequestSpecificationFactory.class, "requestSpecification",
              new Argument[]{Argument.of(EmbeddedServer.class, "embeddedServer")},
              new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {$embeddedServerClassValue()}, "missingProperty", "micronaut.test.server.url"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", $singletonClassValue()), "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", $singletonClassValue()), "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {$embeddedServerClassValue()}, "missingProperty", "micronaut.test.server.url"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), 
          Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")),
          false,
          false
        )
        );
      $TYPE_ARGUMENTS = Map.of(
        "io.restassured.specification.RequestSender",
        new Argument[0],
        "io.restassured.specification.RequestSenderOptions",
        new Argument[]{Argument.of(Response.class, "R")},
        "io.restassured.specification.RequestSpecification",
        new Argument[0]
      );
    } catch(Throwable e) {
      failure = e;
      $TYPE_ARGUMENTS = null;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
  }

  /**
   * Get this bean definition.
   */
  @Override
  public BeanDefinition load() {
    return new $RequestSpecificationFactory$RequestSpecification0$Definition();
  }

  /**
   * Instantiate the bean through the factory method.
   */
  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    RequestSpecificationFactory factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, RequestSpecificationFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.requestSpecification((EmbeddedServer) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
  }

  /**
   * Constructor.
   */
  protected $RequestSpecificationFactory$RequestSpecification0$Definition (
          final Class type,
          final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
  )
  {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  /**
   * Default constructor.
   */
  public $RequestSpecificationFactory$RequestSpecification0$Definition () {
    this(RequestSpecification.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue $embeddedServerClassValue() {
    try {
      return new AnnotationClassValue(EmbeddedServer.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.runtime.server.EmbeddedServer");
    }
  }

  private static final AnnotationClassValue $singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
